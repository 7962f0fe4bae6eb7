package com.lanbenix.adsmodule;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Base application of the ads module: it tracks whether one of the app's screens is in the
 * foreground, so an interstitial is never shown over another app.
 */
public class AdsApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * The resume and pause of every activity in the process write this one shared flag.
     */
    public static boolean isInForeground;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering the application itself is what routes every activity's callbacks here.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        isInForeground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // When moving between two screens, the pause of the old one comes before the resume of the
        // new one, so the flag is briefly false.
        isInForeground = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
