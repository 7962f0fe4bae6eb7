/*
 * Robolectric tests for saving a sticker from the editor and for the permission the main screen
 * asks for after an image is picked. Before each test the stored sticker book is reset and
 * PackDownloadChecker refreshed, so pack and sticker counts start from a known state. saveInEditor
 * opens EditorActivity on a generated 200x100 PNG, waits for the view model to publish a uri, taps
 * save and drains the main looper. Each save test then reads the packs back through
 * PackDownloadChecker and checks that the detail screen was started for the right pack. The
 * permission test changes SDK_INT and restores it afterwards.
 */
package com.elrelin.stickermaker.ui.editor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elrelin.stickermaker.ui.crop.awaitMain
import com.elrelin.stickermaker.ui.crop.pngFile
import com.elrelin.stickermaker.ui.main.MainActivity
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.elrelin.stickermaker.views.PickDialog
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.personal.sticker.maker.wastickerapps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Lazy, so the PNG file is only written when a test actually reads image.
     */
    private val image by lazy { Uri.fromFile(pngFile(app, 200, 100)) }

    @Before
    fun emptyStore() {
        // The tests count packs and stickers, so packs left by an earlier test would change those
        // counts; the store is reset before the checker is refreshed.
        SharePreferenceUtil.setStickerbook("")
        PackDownloadChecker.refresh(app)
    }

    /** Opens the editor on the image and taps save once the sticker is ready. */
    private fun saveInEditor(): EditorActivity {
        val intent = Intent(app, EditorActivity::class.java).putExtra(EditorExtraKeys.URI_KEY, image)
        val activity = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(activity)[EditorViewModel::class.java]
        // Tapping save before the view model holds a uri would save nothing, so awaitMain polls
        // until the value is set.
        awaitMain { model.getUriLiveData().value != null }
        activity.findViewById<View>(R.id.btnSave).performClick()
        // Runs the work posted by the click, such as showing the pack dialog or starting the next
        // activity, before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The target is matched by class name string, and the pack must be passed under "pack_id_key".
     */
    private fun assertDetailOpened(activity: EditorActivity, identifier: String) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.elrelin.stickermaker.ui.detail.StickerDetailActivity", next.component!!.className)
        assertEquals(identifier, next.getStringExtra("pack_id_key"))
    }

    @Test
    fun firstStickerGoesIntoANewPack() {
        val activity = saveInEditor()
        // single() throws unless exactly one pack exists, so this also proves the save made no
        // extra pack.
        val pack = PackDownloadChecker.getAllStickerPacks().single()
        assertEquals(1, pack.stickers.size)
        assertDetailOpened(activity, pack.identifier)
    }

    @Test
    fun stickerGoesIntoThePackPickedInTheDialog() {
        // With a pack already stored, saving shows StickerPackListDialog instead of making a new
        // pack; p1 starts with one sticker.
        PackDownloadChecker.saveStickerPack(StickerPack("p1", "Mine", "me").apply { addSticker(image, app) })
        val activity = saveInEditor()
        val dialog = activity.supportFragmentManager.fragments.single() as StickerPackListDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 is p1, the only pack, so tapping it should raise its count from 1 to 2.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, PackDownloadChecker.getStickerPack("p1").stickers.size)
        assertDetailOpened(activity, "p1")
    }

    @Test
    fun pickedImageAsksForThePermissionItsSdkLevelNeeds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        try {
            // Each pair is an SDK level and the permission expected for it: level 35 expects
            // READ_MEDIA_IMAGES and level 28 expects WRITE_EXTERNAL_STORAGE.
            for ((sdk, permission) in listOf(35 to "android.permission.READ_MEDIA_IMAGES", 28 to "android.permission.WRITE_EXTERNAL_STORAGE")) {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
                main.onReadStoragePermissionGranted()
                shadowOf(Looper.getMainLooper()).idle()
                val sheet = main.supportFragmentManager.fragments.last() as PickDialog
                // Feeds the sheet a picked image as if the gallery had returned it, which should
                // trigger the permission request checked next.
                sheet.onActivityResult(1001, Activity.RESULT_OK, Intent().setData(image))
                assertTrue(permission in shadowOf(main).lastRequestedPermission.requestedPermissions)
            }
        } finally {
            // In finally, so a failed assertion inside the loop does not leave SDK_INT at 28 for
            // later tests.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }
}
