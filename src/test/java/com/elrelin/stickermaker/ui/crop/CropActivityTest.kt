/*
 * Tests the crop screen with native graphics: rectangle and circle crops of a picked image, a
 * circle cut made straight through CropViewModel, and an unreadable file. The top-level helpers
 * pngFile and awaitMain are also used by other test classes. awaitMain is how every test here
 * waits for background decoding and saving: it sleeps in real time and advances the looper until
 * its condition holds, or fails after ten seconds. Cutouts are read back from the filesDir/cutout
 * folder with single(), so exactly one new file must be there when they are read.
 */
package com.elrelin.stickermaker.ui.crop

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.personal.sticker.maker.wastickerapps.R
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A solid red PNG of the given size. */
internal fun pngFile(context: Context, width: Int, height: Int): File {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
    return File.createTempFile("image", ".png", context.cacheDir).apply {
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Runs the main looper, in real time, until done() holds. */
internal fun awaitMain(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    // check throws "timed out" once the deadline has passed, so a condition that never holds fails
    // the test instead of hanging it.
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Opens the crop screen and answers its image pick with the file. */
    private fun openWith(image: File): CropActivity {
        val activity = Robolectric.buildActivity(CropActivity::class.java).setup().get()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropRequestCodes.REQUEST_PICK_IMAGE, pick.requestCode)
        // The pick request is answered with RESULT_OK and the file's Uri as its data, as a gallery
        // pick would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        return activity
    }

    /**
     * orEmpty covers a missing cutout folder, for which listFiles returns null.
     */
    private fun cutouts() = File(app.filesDir, "cutout").listFiles().orEmpty()

    @Test
    fun rectangleAndCircleCropsSaveCutoutsOfTheirShape() {
        val image = pngFile(app, 200, 100)
        for (circle in listOf(false, true)) {
            // Old cutouts are deleted on each turn so that single() below sees only this turn's
            // file; a second file would make it throw.
            cutouts().forEach { it.delete() }
            val activity = openWith(image)
            awaitMain { activity.findViewById<CropImageView>(R.id.cropImageView).drawable != null }
            if (circle) activity.findViewById<View>(R.id.tvCircleCrop).performClick()
            shadowOf(activity).clickMenuItem(R.id.action_save)
            awaitMain { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

            // The window starts a tenth inside each edge; a circle is cut from a square window.
            val cutout = BitmapFactory.decodeStream(cutouts().single().inputStream())
            // For the 200×100 image, a tenth in from each edge leaves a 160×80 window, and the
            // circle's square takes the shorter side, 80. The corner pixel is transparent only
            // outside a circle, and the centre (40, 40) is red in both shapes.
            assertEquals(if (circle) 80 else 160, cutout.width)
            assertEquals(80, cutout.height)
            assertEquals(if (circle) 0 else 255, Color.alpha(cutout.getPixel(0, 0)))
            assertEquals(Color.RED, cutout.getPixel(40, 40))
        }
    }

    @Test
    fun circleCutoutOfAWideImageIsCentredInItsSquare() {
        val model = CropViewModel(app)
        model.loadImage(Uri.fromFile(pngFile(app, 200, 100)), true)
        // The test waits on the view model's own state reaching COMPLETED; no activity is
        // involved.
        awaitMain { model.getState().value == CropViewModel.CropState.COMPLETED }
        val cutout = BitmapFactory.decodeStream(cutouts().single().inputStream())
        // The image fills rows 50 to 149 of the 200x200 square; the circle, 100 across, lies on its centre.
        assertEquals(Color.RED, cutout.getPixel(100, 140))
        // (100, 140) lies 40 below the centre (100, 100), inside the radius of 50, so it is red.
        // (100, 20) lies above row 50, and (5, 100) lies 95 from the centre, so both must be
        // transparent.
        assertEquals(0, Color.alpha(cutout.getPixel(100, 20)))
        assertEquals(0, Color.alpha(cutout.getPixel(5, 100)))
    }

    @Test
    fun unreadableImageFailsWithAMessage() {
        val broken = File(app.cacheDir, "broken.png").apply { writeText("not an image") }
        val activity = openWith(broken)
        // The failure is reached through tvSelectAll, not the save menu. The view model comes from
        // the activity's ViewModelProvider, so it is the same instance the screen uses.
        activity.findViewById<View>(R.id.tvSelectAll).performClick()
        val model = ViewModelProvider(activity)[CropViewModel::class.java]
        awaitMain { model.getState().value == CropViewModel.CropState.FAIL }
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        // A failed load leaves the activity running, unlike a successful save, which finishes it
        // with RESULT_OK.
        assertFalse(activity.isFinishing)
    }
}
