/*
 * Stand-in for Firebase Remote Config (not served here): there is no Remote Config server, so
 * fetchAndActivate always fails and the getters return the in-app defaults set by
 * setDefaultsAsync (false / 0 for a key with no default). The defaults XML resource is read in
 * the Firebase defaults format:
 *   <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>
 * through the application context held by com.google.firebase.FirebaseApp.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** One instance per default FirebaseApp, so a new app starts with no defaults. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /**
     * Replaces the defaults with the entries of the XML resource. The parsing is done before this
     * returns, so the returned Task is already complete (failed if the resource cannot be read).
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /** Always fails: there is no Remote Config server to fetch from. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseException("No Remote Config server is available; using defaults"));
    }

    /** True for "true", "1", "yes", "y" or "on" (any case); false otherwise or with no default. */
    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value == null) return false;
        // Unlike Firebase, which also accepts "t", only these five strings count as true.
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** The default parsed as a long; 0 when there is no default or it is not a whole number. */
    public synchronized long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
