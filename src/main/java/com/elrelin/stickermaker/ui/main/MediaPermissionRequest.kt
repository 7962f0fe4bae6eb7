package com.elrelin.stickermaker.ui.main

import android.net.Uri
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

/**
 * Pending request for the media images permission.
 */
internal class MediaPermissionRequest(
    activity: MainActivity,
    private val uri: Uri
) : GrantableRequest {
    /**
     * Held weakly so a pending request does not keep the activity alive; once it is gone, grant and
     * proceed do nothing.
     */
    private val activityRef = WeakReference(activity)

    override fun grant() {
        activityRef.get()?.onMediaImagesAccessGranted(uri)
    }

    /**
     * Re-issues the request with mediaRequestCode, so the result reaches that branch of
     * handlePermissionResult.
     */
    override fun proceed() {
        activityRef.get()?.let {
            ActivityCompat.requestPermissions(
                it,
                mediaImagesPermissions,
                mediaRequestCode
            )
        }
    }

    override fun cancel() {
    }
}
