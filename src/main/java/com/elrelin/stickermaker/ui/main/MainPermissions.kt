/*
 * Makes MainActivity actions wait for runtime permissions, using extension functions on the
 * activity. Each with...Access function calls its granted callback at once if every listed
 * permission is already held. Otherwise it stores a pending GrantableRequest in a top-level slot
 * and asks the system using that slot's request code. The activity has to forward its results to
 * handlePermissionResult, which picks the slot by code, grants it only when every result is
 * granted, and clears it either way. The two request...Permission functions use their own codes,
 * keep no pending request, and call callbacks that take no uri.
 */
package com.elrelin.stickermaker.ui.main

import android.Manifest
import android.net.Uri
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Each code has its own branch in handlePermissionResult, so the five codes from 0 to 4 must stay
 * distinct.
 */
internal const val storageRequestCode = 0
/**
 * This is a top-level var, so it lives as long as the process and every MainActivity instance
 * shares it. A second withStorageAccess call before the result arrives replaces the first request,
 * and only the latest uri is granted.
 */
private var pendingStorageRequest: GrantableRequest? = null
internal const val externalReadRequestCode = 1
private var pendingReadStorageRequest: GrantableRequest? = null
internal const val mediaRequestCode = 2
private var pendingMediaRequest: GrantableRequest? = null
/**
 * These codes stay private because only requestReadStoragePermission and
 * requestMediaImagesPermission below start requests with them.
 */
private const val readStorageOnlyRequestCode = 3
private const val mediaImagesOnlyRequestCode = 4

/**
 * The array is spread into hasSelfPermissions, which returns true only when every listed
 * permission is held.
 */
internal val storagePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

internal val readStoragePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

internal val mediaImagesPermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

// Permissions for the requests that have no pending action
private val readStorageOnlyPermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
private val mediaImagesOnlyPermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

/**
 * Request for storage permission (READ + WRITE storage).
 */
fun MainActivity.withStorageAccess(uri: Uri) {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *storagePermissions
        )
    ) {
        onStorageAccessGranted(uri)
    } else {
        // The request holds the activity weakly, so if that activity is gone by the time the
        // result arrives, grant does nothing.
        pendingStorageRequest =
            StoragePermissionRequest(this, uri)
        ActivityCompat.requestPermissions(this, storagePermissions, storageRequestCode)
    }
}

/**
 * Request for read-only storage permission.
 */
fun MainActivity.withReadStorageAccess(uri: Uri) {
    if (PermissionUtils.hasSelfPermissions(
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
    if (PermissionUtils.hasSelfPermissions(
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
    // A code matching no branch is ignored.
    when (requestCode) {
        storageRequestCode -> {
            // verifyPermissions returns false for an empty result array as well as for any denial,
            // so the pending action is dropped in both cases.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingStorageRequest?.grant()
            }
            // The slot is cleared on both grant and denial, so a later result for the same code
            // cannot run a stale request.
            pendingStorageRequest = null
        }

        externalReadRequestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingReadStorageRequest?.grant()
            }
            pendingReadStorageRequest = null
        }

        mediaRequestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingMediaRequest?.grant()
            }
            pendingMediaRequest = null
        }
        // No pending request is kept for this code, so success goes straight to a callback without
        // a uri.
        readStorageOnlyRequestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onReadStoragePermissionGranted()
            }
        }
        mediaImagesOnlyRequestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onMediaImagesPermissionGranted()
            }
        }
    }
}

/**
 * Requests read storage permission.
 */
fun MainActivity.requestReadStoragePermission() {
    if (PermissionUtils.hasSelfPermissions(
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
    if (PermissionUtils.hasSelfPermissions(
            this,
            *mediaImagesOnlyPermissions
        )
    ) {
        onMediaImagesPermissionGranted()
    } else {
        ActivityCompat.requestPermissions(this, mediaImagesOnlyPermissions, mediaImagesOnlyRequestCode)
    }
}
