/*
 * Camera-permission helpers for PickDialog. requestCameraPermission calls takePhoto at once when
 * CAMERA is already granted, or else asks for it with request code 5. The dialog's
 * onRequestPermissionsResult then feeds the answer to onPermissionResult, which takes the photo
 * once that same request is granted.
 */
package com.elrelin.stickermaker.views

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA
)
private const val CAMERA_REQUEST_CODE = 5

fun PickDialog.onPermissionResult(requestCode: Int, grantResults: IntArray) {
    // Takes the photo only when this request's grants all pass the PermissionUtils.verifyPermissions check.
    if (requestCode == CAMERA_REQUEST_CODE && PermissionUtils.verifyPermissions(*grantResults)) {
        takePhoto()
    }
}

fun PickDialog.requestCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(
            requireActivity(),
            *CAMERA_PERMISSIONS
        )
    ) {
        takePhoto()
    } else {
        requestPermissions(
            CAMERA_PERMISSIONS,
            CAMERA_REQUEST_CODE
        )
    }
}
