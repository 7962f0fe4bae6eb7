package com.elrelin.stickermaker.ui.main

import android.net.Uri
import androidx.core.app.ActivityCompat
import w3.a_2
import w3.g_2

/**
 * Request codes 0 to 4 must stay distinct, because handlePermissionResult dispatches on them
 * alone.
 */
internal const val storageRequestCode = 0
/**
 * Top-level, so one slot per code is shared by all MainActivity instances; a newer request
 * replaces an older one.
 */
private var pendingStorageRequest: a_2? = null
internal const val externalReadRequestCode = 1
private var pendingReadStorageRequest: a_2? = null
internal const val mediaRequestCode = 2
private var pendingMediaRequest: a_2? = null
/**
 * Codes 3 and 4 have no pending slot; their results call the no-argument callbacks instead.
 */
private const val readStorageOnlyRequestCode = 3
private const val mediaImagesOnlyRequestCode = 4

internal val storagePermissions = arrayOf(
    "android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE"
)

internal val readStoragePermissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

internal val mediaImagesPermissions = arrayOf("android.permission.READ_MEDIA_IMAGES")

// Permissions for the requests that have no pending action
private val readStorageOnlyPermissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
private val mediaImagesOnlyPermissions = arrayOf("android.permission.READ_MEDIA_IMAGES")

/**
 * Request for storage permission (READ + WRITE storage).
 */
fun MainActivity.withStorageAccess(uri: Uri) {
    if (g_2.b(
            this,
            *storagePermissions
        )
    ) {
        onStorageAccessGranted(uri)
    } else {
        // Stored before the request is sent, so the result handler can find it.
        pendingStorageRequest =
            StoragePermissionRequest(this, uri)
        ActivityCompat.requestPermissions(this, storagePermissions, storageRequestCode)
    }
}

/**
 * Request for read-only storage permission.
 */
fun MainActivity.withReadStorageAccess(uri: Uri) {
    if (g_2.b(
            this,
            *readStoragePermissions
        )
    ) {
        onReadStorageAccessGranted(uri)
    } else {
        pendingReadStorageRequest =
            ReadStoragePermissionRequest(this, uri)
        ActivityCompat.requestPermissions(this, readStoragePermissions, externalReadRequestCode)
    }
}

/**
 * Request for media images permission.
 */
fun MainActivity.withMediaImagesAccess(uri: Uri) {
    if (g_2.b(
            this,
            *mediaImagesPermissions
        )
    ) {
        onMediaImagesAccessGranted(uri)
    } else {
        pendingMediaRequest =
            MediaPermissionRequest(this, uri)
        ActivityCompat.requestPermissions(this, mediaImagesPermissions, mediaRequestCode)
    }
}

/**
 * Handles permission request results and proceeds to the appropriate action.
 */
fun MainActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    // Unknown request codes fall through and are ignored.
    when (requestCode) {
        storageRequestCode -> {
            if (g_2.f(*grantResults)) {
                pendingStorageRequest?.a()
            }
            // Cleared whatever the result, so a later result for this code cannot reuse an old
            // uri.
            pendingStorageRequest = null
        }

        externalReadRequestCode -> {
            if (g_2.f(*grantResults)) {
                pendingReadStorageRequest?.a()
            }
            // Cleared whatever the result, so a later result for this code cannot reuse an old
            // uri.
            pendingReadStorageRequest = null
        }

        mediaRequestCode -> {
            if (g_2.f(*grantResults)) {
                pendingMediaRequest?.a()
            }
            // Cleared whatever the result, so a later result for this code cannot reuse an old
            // uri.
            pendingMediaRequest = null
        }
        readStorageOnlyRequestCode -> {
            if (g_2.f(*grantResults)) {
                onReadStoragePermissionGranted()
            }
        }
        mediaImagesOnlyRequestCode -> {
            if (g_2.f(*grantResults)) {
                onMediaImagesPermissionGranted()
            }
        }
    }
}

/**
 * Requests read storage permission.
 */
fun MainActivity.requestReadStoragePermission() {
    if (g_2.b(
            this,
            *readStorageOnlyPermissions
        )
    ) {
        onReadStoragePermissionGranted()
    } else {
        ActivityCompat.requestPermissions(this, readStorageOnlyPermissions, readStorageOnlyRequestCode)
    }
}

/**
 * Requests media images permission.
 */
fun MainActivity.requestMediaImagesPermission() {
    if (g_2.b(
            this,
            *mediaImagesOnlyPermissions
        )
    ) {
        onMediaImagesPermissionGranted()
    } else {
        ActivityCompat.requestPermissions(this, mediaImagesOnlyPermissions, mediaImagesOnlyRequestCode)
    }
}
