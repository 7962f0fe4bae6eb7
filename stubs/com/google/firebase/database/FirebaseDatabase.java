/*
 * Stand-in for Firebase Realtime Database (not served here): the database is a local folder of
 * JSON files. The folder is named by the Java system property "firebase.database.dir"; a value set
 * at path "a/b" is written with Gson to <firebase.database.dir>/a/b.json. With the property unset
 * every write fails.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    /** System property naming the folder that holds the written values. */
    public static final String DIR_PROPERTY = "firebase.database.dir";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    /**
     * Unlike Firebase, works without a default FirebaseApp.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The database root. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
