/*
 * Stand-in for Firebase Cloud Storage (not served here): the bucket is a local folder.
 *
 * The folder is named by the Java system property "firebase.storage.dir"; a reference whose path
 * is "a/b/c.json" stands for the file <firebase.storage.dir>/a/b/c.json. With the property unset
 * every download fails.
 */
package com.google.firebase.storage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseStorage {
    /** System property naming the folder that plays the bucket. */
    public static final String DIR_PROPERTY = "firebase.storage.dir";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    /** Downloads run here, off the caller's thread; daemon threads so they never keep a JVM alive. */
    static final ExecutorService IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "firebase-storage-io");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseStorage() {
    }

    /**
     * Unlike Firebase, works without a default FirebaseApp.
     */
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The bucket root. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
