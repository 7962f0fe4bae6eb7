package com.elrelin.stickermaker.ui.main

import android.net.Uri
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import w3.a_2

/**
 * Pending request for the read and write storage permissions.
 */
internal class StoragePermissionRequest(
    activity: MainActivity,
    private val uri: Uri
) : a_2 {
    /**
     * Held weakly so a pending request does not keep the activity alive; once it is gone, a and b
     * do nothing.
     */
    private val activityRef = WeakReference(activity)

    override fun a() {
        activityRef.get()?.onStorageAccessGranted(uri)
    }

    /**
     * Re-issues the request with storageRequestCode, so the result reaches that branch of
     * handlePermissionResult.
     */
    override fun b() {
        activityRef.get()?.let {
            ActivityCompat.requestPermissions(
                it,
                storagePermissions,
                storageRequestCode
            )
        }
    }

    override fun cancel() {
    }
}
