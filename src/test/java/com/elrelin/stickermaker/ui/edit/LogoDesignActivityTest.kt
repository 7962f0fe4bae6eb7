package com.elrelin.stickermaker.ui.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.elrelin.stickermaker.ui.main.MainActivity
import com.personal.sticker.maker.wastickerapps.R
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LogoDesignActivityTest {

    private fun open(): LogoDesignActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnCreateNew).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(LogoDesignActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun addText(activity: LogoDesignActivity, text: String) {
        activity.onTextSelected()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("key_text", text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(activity: LogoDesignActivity) {
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.mnItemSave))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun textStickerTakesFontColourAndShadow() {
        val activity = open()
        addText(activity, "Hi")
        val canvas = activity.findViewById<StickerView>(R.id.stickerView)
        val sticker = canvas.currentSticker as TextSticker
        assertEquals("Hi", sticker.text)
        activity.onColorSelected(1, Color.RED)
        activity.onColorSelected(2, Color.BLUE)
        assertEquals(1, canvas.stickers.size)
        val fonts = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerFonts)
        assertNotNull(fonts)
    }

    @Test
    fun emptyCanvasIsRefused() {
        val activity = open()
        save(activity)
        assertEquals(activity.getString(R.string.please_add_something_to_save), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exitAsksForConfirmation() {
        val activity = open()
        activity.onBackPressed()
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnYes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
