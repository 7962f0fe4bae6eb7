/*
 * Saves a JSON parse error and its content to Firebase Realtime Database and ignores the outcome.
 */
package com.elrelin.stickermaker.uploaderrorjson

import com.google.firebase.database.FirebaseDatabase

fun reportJsonError(errorMessage: String, jsonContent: String) {
    val jsonError = JsonError(errorMessage, jsonContent)
    val database = FirebaseDatabase.getInstance().reference
    val errorRef = database.child("stickermaker_errorjson")
    // push() yields a new unique key, so each report is stored as a separate entry.
    errorRef.push().key?.let {
        errorRef.child(it).setValue(jsonError)
            .addOnSuccessListener(VoidSuccessCallback)
            .addOnFailureListener { }
    }
}
