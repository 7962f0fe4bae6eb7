/*
 * Robolectric tests for MainActivity's three access helpers. Each helper must request its own
 * permission set under its own request code, and a permission that is already granted must lead to
 * no request at all.
 */
package com.elrelin.stickermaker.ui.main

import android.net.Uri
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainPermissionsTest {

    /**
     * A field initializer, so each test method gets a new activity with no recorded permission
     * request; the last test relies on this.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val uri = Uri.parse("content://media/external/images/1")

    @Test
    fun eachAccessAsksForItsOwnPermissionsUnderItsOwnCode() {
        activity.withStorageAccess(uri)
        val storage = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(storagePermissions, storage.requestedPermissions)
        assertEquals(storageRequestCode, storage.requestCode)

        activity.withReadStorageAccess(uri)
        // For read access only the request code is checked, not the permission list.
        assertEquals(externalReadRequestCode, shadowOf(activity).lastRequestedPermission.requestCode)

        activity.withMediaImagesAccess(uri)
        val media = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(mediaImagesPermissions, media.requestedPermissions)
        assertEquals(mediaRequestCode, media.requestCode)
    }

    @Test
    fun grantedPermissionSkipsTheRequest() {
        shadowOf(activity.application).grantPermissions(*mediaImagesPermissions)
        activity.withMediaImagesAccess(uri)
        // Null means no permission request was recorded, because the permission was already
        // granted.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
