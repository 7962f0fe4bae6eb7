/*
 * Stand-in for Firebase Realtime Database (not served here): a reference to one path in the local
 * folder of JSON files described in FirebaseDatabase (system property "firebase.database.dir").
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference {
    private static final AtomicLong lastKey = new AtomicLong();

    /** Slash-separated path without leading slash; "" for the root. */
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** A child with a new unique key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        // Keys here are 15-digit millisecond counts, not Firebase's 20-character push IDs; both
        // sort in push order.
        long key = lastKey.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
        return child(String.format("%015d", key));
    }

    /** The last path segment, or null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Writes the value as JSON to <firebase.database.dir>/<path>.json before returning; the
     * returned Task fails when the property is unset or the file cannot be written.
     */
    public Task<Void> setValue(Object value) {
        String dir = System.getProperty(FirebaseDatabase.DIR_PROPERTY);
        if (dir == null) return Tasks.forException(new IOException(FirebaseDatabase.DIR_PROPERTY + " is not set"));
        File file = new File(dir, path + ".json");
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Gson().toJson(value, out);
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
