/*
 * Tests the freehand cut screen with native graphics. A closed triangle path handed to onCropped
 * must give a cut sized to the path's bounds, with pixels outside the triangle transparent, and
 * the save must return the cut file. A hint dialog must show until its positive button is pressed.
 * Both tests set the stored freehand flag first, because that preference decides whether the hint
 * appears and it persists across launches.
 */
package com.elrelin.stickermaker.ui.crop

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Path
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.personal.sticker.maker.wastickerapps.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreehandActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun drawnPathCutsTheImage() {
        SharePreferenceUtil.setFreehandGotIt(true)
        val image = pngFile(app, 200, 100)
        val intent = Intent(app, FreehandActivity::class.java).setData(Uri.fromFile(image))
        val activity = Robolectric.buildActivity(FreehandActivity::class.java, intent).setup().get()
        // A triangle, built as FreehandView builds its path: from the stroke's start, closed by a line.
        val path = Path().apply { moveTo(20f, 10f); lineTo(120f, 10f); lineTo(20f, 90f); lineTo(20f, 10f) }
        activity.onCropped(path)
        // The cut is shown in the img view only after background work, so the save waits for its
        // drawable.
        awaitMain { activity.findViewById<ImageView>(R.id.img).drawable != null }
        shadowOf(activity).clickMenuItem(R.id.action_save)

        // The saved file is found through the path of the result intent's data Uri.
        val cut = BitmapFactory.decodeStream(File(shadowOf(activity).resultIntent.data!!.path!!).inputStream())
        // The triangle's bounds, x 20 to 120 and y 10 to 90, give a 100×80 cut. Point (5, 5) maps
        // to (25, 15), inside the triangle. Point (95, 75) maps to (115, 85), beyond the edge from
        // (120, 10) to (20, 90), which crosses y 85 at about x 26.
        assertEquals(100, cut.width)
        assertEquals(80, cut.height)
        assertEquals(Color.RED, cut.getPixel(5, 5))
        assertEquals(0, Color.alpha(cut.getPixel(95, 75)))
    }

    @Test
    fun hintShowsUntilGotIt() {
        SharePreferenceUtil.setFreehandGotIt(false)
        Robolectric.buildActivity(FreehandActivity::class.java).setup()
        val hint = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(hint.isShowing)
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the button press lets its listener store the flag before the second launch
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()

        // Resetting ShadowDialog clears the first hint, so a null latest dialog afterwards proves
        // the second launch showed none.
        ShadowDialog.reset()
        Robolectric.buildActivity(FreehandActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
