/*
 * Robolectric tests for MainActivity's dialogs and menu actions. The rate dialog appears at first
 * launch, and once it is completed it sets the rated flag and is not shown at the next launch. The
 * guide menu item starts GuideActivity, which shows up navigation. The from-photo item opens
 * PickDialog, whose gallery option starts a chooser; the picked result closes the sheet and opens
 * EditorActivity with the image under URI_KEY.
 */
package com.elrelin.stickermaker.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.elrelin.stickermaker.ui.editor.EditorActivity
import com.elrelin.stickermaker.ui.editor.EditorExtraKeys
import com.elrelin.stickermaker.ui.guide.GuideActivity
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.elrelin.stickermaker.views.PickDialog
import com.personal.sticker.maker.wastickerapps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun rateDialogShowsUntilItIsCompleted() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog()
        // Choosing the right option and then the right action completes the dialog, which should
        // close it and store the rated flag.
        dialog.findViewById<View>(R.id.rightOption).performClick()
        dialog.findViewById<View>(R.id.rightAction).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(SharePreferenceUtil.getRated())

        // Clears the recorded dialogs, so a null result after the second launch proves that launch
        // showed none.
        ShadowDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun guideOpensFromTheMainMenu() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menuGuide, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, intent.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        // Checks that the DISPLAY_HOME_AS_UP bit is set in the guide's action bar options.
        assertTrue(guide.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
    }

    @Test
    fun fromPhotoMenuPicksAnImageForTheEditor() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The media permission is granted first, and the test expects the menu item to show the
        // pick sheet directly.
        shadowOf(main.application).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menuFromPhoto, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.fragments.last() as PickDialog
        sheet.requireView().findViewById<View>(R.id.tvOpenGallery).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        val image = Uri.parse("content://media/external/images/1")
        // Hands the sheet the picked image under request code 1001. The sheet must then be removed
        // and the editor started with that same uri.
        sheet.onActivityResult(1001, Activity.RESULT_OK, Intent().setData(image))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, next.component!!.className)
        assertEquals(image, next.getParcelableExtra(EditorExtraKeys.URI_KEY))
    }
}
