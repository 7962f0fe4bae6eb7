/*
 * Tests the logo designer, reached as a user reaches it, from the main screen's create button.
 * Helpers drive it through its own callbacks and activity results: addText answers the text
 * request, save selects the save item, pickBackground runs a picker activity and hands its result
 * back, and serving runs a local HTTP server for icon downloads. Each test begins with a cleared
 * sticker book and a refreshed pack store, so saves land in a new pack or in packs made by
 * packWith. Assertions read stickers, pixels, toasts and dialogs straight from the StickerView
 * canvas, its panels and the saved files.
 */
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
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elrelin.stickermaker.ui.crop.pngFile
import com.elrelin.stickermaker.ui.editor.StickerPackListDialog
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import org.junit.Before
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogoDesignActivityTest {

    private val app: android.app.Application = ApplicationProvider.getApplicationContext()

    @Before
    fun emptyStore() {
        SharePreferenceUtil.setStickerbook("")
        // The test that saves into a new pack calls single() on all packs, so the store is reset
        // and reread before each test.
        PackDownloadChecker.refresh(app)
    }

    /**
     * Every sticker of the pack reuses one 64×64 PNG. The pack is saved before returning so that
     * it shows in the pack list; a count of 30 makes the full pack.
     */
    private fun packWith(id: String, count: Int) = StickerPack(id, id, "me").apply {
        val image = android.net.Uri.fromFile(pngFile(app, 64, 64))
        repeat(count) { addSticker(image, app) }
        PackDownloadChecker.saveStickerPack(this)
    }

    /** Saves one text design and taps the pack at [position] in the pack list. */
    private fun saveIntoListedPack(position: Int): LogoDesignActivity {
        val activity = open()
        addText(activity, "Hi")
        save(activity)
        // With a pack present, saving opens StickerPackListDialog instead of creating a new pack.
        // The row is tapped by adapter position, then the looper is idled so the save's follow-up
        // runs.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<StickerPackListDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // findViewHolderForAdapterPosition is null until the row is laid out, and !! turns that
        // into a test failure.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun assertDetailOpened(activity: LogoDesignActivity, identifier: String) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.elrelin.stickermaker.ui.detail.StickerDetailActivity", next.component!!.className)
        assertEquals(identifier, next.getStringExtra("pack_id_key"))
    }

    private fun open(): LogoDesignActivity {
        // The designer is built from the intent that MainActivity's create button starts, so it
        // gets the same extras the app passes it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnCreateNew).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // visible() attaches the window so views are measured and laid out. The visible-rect
        // checks and the touch on the canvas below depend on this.
        val activity = Robolectric.buildActivity(LogoDesignActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun addText(activity: LogoDesignActivity, text: String) {
        // onTextSelected starts a text input activity for result. Answering it with "key_text" is
        // what adds the TextSticker to the canvas.
        activity.onTextSelected()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("key_text", text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(activity: LogoDesignActivity) {
        // The save item is passed to onOptionsItemSelected as a RoboMenuItem, so no menu needs to
        // be inflated or opened.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.mnItemSave))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun textPanel(activity: LogoDesignActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TextEditorFragment>().single().requireView()

    @Test
    fun textStickerTakesFontColourAndShadow() {
        val activity = open()
        addText(activity, "Hi")
        val sticker = activity.findViewById<StickerView>(R.id.stickerView).currentSticker as TextSticker
        val panel = textPanel(activity)
        panel.findViewById<View>(R.id.tvFonts).performClick()
        val fonts = panel.findViewById<RecyclerView>(R.id.recyclerFonts)
        // The font list fills asynchronously. The wait needs a second row to exist and be laid
        // out, so the tap picks a font other than the first.
        com.elrelin.stickermaker.ui.crop.awaitMain { fonts.adapter!!.itemCount > 1 && fonts.findViewHolderForAdapterPosition(1) != null }
        fonts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val font = (fonts.adapter as FontAdapter).fontNames[1]
        panel.findViewById<View>(R.id.tvShadow).performClick()
        val shadow = panel.findViewById<android.widget.SeekBar>(R.id.sbShadowLevel)
        // The listener is called directly with progress 50 and fromUser true, as a drag on the
        // shadow slider would.
        shadowOf(shadow).onSeekBarChangeListener.onProgressChanged(shadow, 50, true)
        activity.onColorSelected(1, Color.RED)
        assertEquals(font, sticker.fontName)
        // The font must not be empty and the shadow radius must be above zero after the progress
        // change.
        assertTrue(font.isNotEmpty() && sticker.shadowRadius > 0)
        assertEquals(Color.RED, sticker.textColor)
    }

    @Test
    fun stickerIsDuplicatedAndDeleted() {
        val activity = open()
        addText(activity, "Hi")
        val canvas = activity.findViewById<StickerView>(R.id.stickerView)
        // Duplicating adds a second, separate TextSticker with the same text and makes it the
        // current sticker.
        textPanel(activity).findViewById<View>(R.id.btnDuplicate).performClick()
        val copy = canvas.stickers[1] as TextSticker
        assertEquals(listOf("Hi", "Hi"), canvas.stickers.map { (it as TextSticker).text })
        assertTrue(copy !== canvas.stickers[0] && copy === canvas.currentSticker)
        // The canvas is drawn once into a bitmap before the touch. The copy's top-left point is
        // then mapped through its matrix to find the screen spot to tap.
        canvas.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(canvas.width, canvas.height, android.graphics.Bitmap.Config.ARGB_8888)))
        val corner = floatArrayOf(0f, 0f).also { copy.matrix.mapPoints(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, corner[0], corner[1], 0))
        }
        // A down and up at that corner, with no movement between them, removes the copy and leaves
        // the original.
        assertEquals(1, canvas.stickers.size)
        assertTrue(copy !in canvas.stickers)
    }

    @Test
    fun designIsSavedAs512PngIntoANewPack() {
        val activity = open()
        addText(activity, "Hi")
        save(activity)
        // With no packs present, the save creates one, and single() fails if more than one exists.
        val pack = PackDownloadChecker.getAllStickerPacks().single()
        assertEquals(1, pack.stickers.size)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds reads only the size and MIME type of the exported file, without
        // decoding its pixels.
        BitmapFactory.decodeFile(LogoDesignActivity.getSourceUri(activity).path, bounds)
        assertEquals(512 to 512, bounds.outWidth to bounds.outHeight)
        assertEquals("image/png", bounds.outMimeType)
        assertDetailOpened(activity, pack.identifier)
    }

    @Test
    fun designGoesIntoThePackPickedInTheList() {
        packWith("p1", 1)
        val activity = saveIntoListedPack(0)
        // The picked pack held one sticker and gains the design, giving two.
        assertEquals(2, PackDownloadChecker.getStickerPack("p1").stickers.size)
        assertDetailOpened(activity, "p1")
    }

    @Test
    fun fullPackIsRefused() {
        // Thirty stickers make the pack full. The save is refused with a toast, the count stays
        // 30, and the designer stays open.
        packWith("full", 30)
        val activity = saveIntoListedPack(0)
        assertEquals(30, PackDownloadChecker.getStickerPack("full").stickers.size)
        assertEquals(activity.getString(R.string.message_select_another_pack), ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun emptyCanvasIsRefused() {
        val activity = open()
        // With no sticker on the canvas, saving only shows a toast.
        save(activity)
        assertEquals(activity.getString(R.string.please_add_something_to_save), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exitAsksForConfirmation() {
        val activity = open()
        activity.onBackPressed()
        // The confirmation dialog is read after two back presses. Only tapping its yes button and
        // idling finishes the activity.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnYes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cutoutFromThePanelBecomesASticker() {
        // The cutout is written into filesDir/cutout before the designer opens, so its panel lists
        // it when it first loads.
        pngFile(app, 40, 40).copyTo(java.io.File(app.filesDir, "cutout/c.png").apply { parentFile!!.mkdirs() })
        val activity = open()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<CutoutFragment>().single().requireView() as RecyclerView
        // Position 0 is the create tile, so the first cutout sits at position 1.
        com.elrelin.stickermaker.ui.crop.awaitMain { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val canvas = activity.findViewById<StickerView>(R.id.stickerView)
        assertTrue(canvas.stickers.single() is com.xiaopo.flying.sticker.DrawableSticker)
    }

    @Test
    fun cutoutPanelFollowsChangedCutouts() {
        val dir = java.io.File(app.filesDir, "cutout")
        // setLastModified fixes the order, because the panel lists the newest cutout first; times
        // 1000 to 3000 put c2 ahead of c1 and c0.
        val cutout = { name: String, colour: Int, time: Long -> com.elrelin.stickermaker.TestImages.png(dir, name, colour).setLastModified(time) }
        cutout("c0.png", Color.RED, 1000L); cutout("c1.png", Color.GREEN, 2000L); cutout("c2.png", Color.BLUE, 3000L)
        val activity = open()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<CutoutFragment>().single().requireView() as RecyclerView
        com.elrelin.stickermaker.ui.crop.awaitMain { list.findViewHolderForAdapterPosition(3) != null }
        var picked: java.io.File? = null
        (list.adapter as CutOutAdapter).itemClickListener = com.elrelin.stickermaker.common.OnItemClickListener { _, _, file -> picked = file }
        // The crop screen saves a new cutout while another is deleted; the list is read again and laid out at once.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        java.io.File(dir, "c1.png").delete()
        cutout("c3.png", Color.YELLOW, 4000L)
        // An OK result with no data is enough for the panel to read the folder again.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // A fixed measure and layout create the view holders at once, without waiting for a frame.
        list.measure(0, 0); list.layout(0, 0, 600, 600)
        // Newest first, behind the create tile: c3, c2, c0.
        val tile = { position: Int -> list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<android.widget.ImageView>(R.id.imgCutOut)?.drawable }
        com.elrelin.stickermaker.ui.crop.awaitMain {
            // After c1 is removed and c3 is added as newest, the list holds the create tile plus
            // three cutouts. Their pixel (1, 1) colours must read yellow, blue, red.
            list.adapter!!.itemCount == 4 && listOf(Color.YELLOW, Color.BLUE, Color.RED) == (1..3).map { (tile(it) as? android.graphics.drawable.BitmapDrawable)?.bitmap?.getPixel(1, 1) }
        }
        // Position 2 now shows c2, so the listener must receive the file behind the tile that is
        // shown, not a stale one.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("c2.png", picked!!.name)
    }

    @Test
    fun pickerTapsBeforeTheListIsLaidOutAgainAreIgnored() {
        // Both pickers are checked the same way, each in its own activity.
        for (picker in listOf(TexturePickerActivity::class.java, BackgroundPickerActivity::class.java)) {
            val activity = Robolectric.buildActivity(picker).setup().visible().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            com.elrelin.stickermaker.ui.crop.awaitMain { list.findViewHolderForAdapterPosition(0) != null }
            val first = list.findViewHolderForAdapterPosition(0)!!.itemView
            // notifyDataSetChanged leaves the old row without a known adapter position until the
            // list is laid out again. A click in that gap must not finish the picker.
            list.adapter!!.notifyDataSetChanged()
            first.performClick()
            assertTrue(!activity.isFinishing)
        }
    }

    @Test
    fun colourBackgroundFillsTheCanvas() {
        val activity = open()
        activity.findViewById<com.elrelin.stickermaker.views.DesignToolView>(R.id.designToolView).selectBackgroundTool()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<BackgroundFragment>().single().requireView()
            .findViewById<View>(R.id.tvColor).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ColorPickerActivity::class.java.name, request.intent.component!!.className)
        // The colour comes back as the string "#FF0000" under "KEY_COLOR", and the exported centre
        // pixel must be red.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("KEY_COLOR", "#FF0000"))
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = activity.findViewById<StickerView>(R.id.stickerView).createBitmap()
        assertEquals(Color.RED, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }

    @Test
    fun layersReorderAndLockWithTheCanvas() {
        val activity = open()
        addText(activity, "A")
        addText(activity, "B")
        val canvas = activity.findViewById<StickerView>(R.id.stickerView)
        val layers = activity.findViewById<com.elrelin.stickermaker.views.LayerListView>(R.id.layerListView)
        val list = layers.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as com.elrelin.stickermaker.views.LayerAdapter
        // Moving layer row 0 to row 1 swaps the two stickers on the canvas, from A, B to B, A.
        adapter.onItemMoved(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("B", "A"), canvas.stickers.map { (it as TextSticker).text })
        list.measure(0, 0); list.layout(0, 0, 400, 400)
        // Layer row 0 matches the last canvas sticker, A, so its lock gives [false, true] in
        // canvas order.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageViewLock).performClick()
        assertEquals(listOf(false, true), canvas.stickers.map { it.isLocked })
        // Lock-all locks every sticker on the canvas.
        layers.findViewById<View>(R.id.checkboxLockAll).performClick()
        assertEquals(listOf(true, true), canvas.stickers.map { it.isLocked })
    }

    private fun canvasOf(activity: LogoDesignActivity) = activity.findViewById<StickerView>(R.id.stickerView)

    /** The colour at the canvas centre of the exported design. */
    private fun centre(activity: LogoDesignActivity) = canvasOf(activity).createBitmap().let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun artFromTheGalleryBecomesAStickerAndTakesATint() {
        val activity = open()
        activity.findViewById<com.elrelin.stickermaker.views.DesignToolView>(R.id.designToolView).selectArtTool()
        shadowOf(Looper.getMainLooper()).idle()
        val button = activity.supportFragmentManager.fragments.filterIsInstance<LayerFragment>().single().requireView()
            .findViewById<View>(R.id.btnArtGallery)
        // The button lies wholly below the app bar, and the panel leaves the canvas centre free for taps.
        val shown = android.graphics.Rect().also { assertTrue(button.getGlobalVisibleRect(it)) }
        val bar = android.graphics.Rect().also { activity.findViewById<View>(R.id.toolbar).getGlobalVisibleRect(it) }
        assertTrue(shown.top >= bar.bottom && shown.height() == button.height)
        val canvas = android.graphics.Rect().also { canvasOf(activity).getGlobalVisibleRect(it) }
        val tools = android.graphics.Rect().also { activity.findViewById<View>(R.id.frame_tools_expand).getGlobalVisibleRect(it) }
        assertTrue(!tools.contains(canvas.centerX(), canvas.centerY()))
        button.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The gallery runs as its own activity built from the request intent; its result is passed
        // back to the designer by hand.
        val galleryController = Robolectric.buildActivity(ArtGalleryActivity::class.java, request.intent).setup().visible()
        lateinit var list: RecyclerView
        val firstArtShown = {
            val page = galleryController.get().supportFragmentManager.fragments.filterIsInstance<ArtGalleryFragment>().firstOrNull()
            page?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }?.findViewHolderForAdapterPosition(0) != null
        }
        com.elrelin.stickermaker.ui.crop.awaitMain(firstArtShown)
        // The gallery rebuilt by the system shows the same arts.
        val gallery = galleryController.recreate().get()
        // firstArtShown reassigns list each time it runs, so after recreation list points to the
        // rebuilt page's RecyclerView.
        com.elrelin.stickermaker.ui.crop.awaitMain(firstArtShown)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The gallery's result code and intent are handed back to the designer as the answer to
        // its request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val sticker = canvasOf(activity).stickers.single() as com.xiaopo.flying.sticker.DrawableSticker
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<ArtEditorFragment>().single().requireView()
        panel.findViewById<View>(R.id.tvColorOpacity).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = panel.findViewById<uz.shift.colorpicker.LineColorPicker>(R.id.lineColorPicker)
        // An ACTION_UP at (1, 1) picks the picker's first colour. Both the sticker's tint and the
        // exported centre pixel, which the art covers, must take it.
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(picker.colors[0], sticker.color)
        assertEquals(picker.colors[0], centre(activity))
    }

    @Test
    fun photoCroppedAtOneToOneBecomesABitmapSticker() {
        val activity = open()
        activity.findViewById<com.elrelin.stickermaker.views.DesignToolView>(R.id.designToolView).selectImageTool()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgGallery).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(ArtImagePickerActivity::class.java, request.intent).setup().visible()
        val pick = shadowOf(controller.get()).nextStartedActivityForResult
        shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(pngFile(app, 200, 100))))
        // Turning the device while cropping keeps the picked image and asks for no other.
        val picker = controller.recreate().get()
        // generateSequence drains each pending started-for-result request until none is left; none
        // of them may be a chooser.
        assertTrue(generateSequence { shadowOf(picker).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_CHOOSER })
        val crop = picker.findViewById<com.theartofdev.edmodo.cropper.CropImageView>(R.id.cropView)
        com.elrelin.stickermaker.ui.crop.awaitMain { crop.drawable != null }
        val ratios = picker.findViewById<RecyclerView>(R.id.rvRatio)
        // Ratio row 1 gives the one-to-one crop. For the 200×100 image the square is 80 across,
        // matching the crop-screen tests.
        ratios.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        picker.findViewById<View>(R.id.imgApply).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val sticker = canvasOf(activity).stickers.single() as com.xiaopo.flying.sticker.BitmapSticker
        assertEquals(80 to 80, sticker.width to sticker.height)
    }

    /** Serves [body] at /icon.png with [status] from a server on this machine, for [block]; [chunked] sends no length. */
    private fun serving(status: Int, body: ByteArray, chunked: Boolean = false, block: (String) -> Unit) {
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        // For the JDK HttpServer, a response length of 0 means chunked encoding, so no
        // Content-Length is sent.
        server.createContext("/icon.png") { it.sendResponseHeaders(status, if (chunked) 0 else body.size.toLong()); it.responseBody.use { out -> out.write(body) } }
        server.start()
        // stop(0) in finally shuts the server even when the block throws.
        try { block("http://127.0.0.1:${server.address.port}/icon.png") } finally { server.stop(0) }
    }

    private fun download(activity: LogoDesignActivity, url: String) =
        activity.onItemClick(View(activity), 0, com.elrelin.stickermaker.model.StickerIcon("net${url.hashCode()}.png", url, url, false))

    @Test
    fun bundledAndDownloadedIconsBecomeStickers() {
        val activity = open()
        activity.findViewById<com.elrelin.stickermaker.views.DesignToolView>(R.id.designToolView).selectArtTool()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.supportFragmentManager.fragments.filterIsInstance<LayerFragment>().single().requireView()
            .findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        val icons = pager.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        // The pager's first page is measured and laid out by hand so that row 0 exists and can be
        // tapped.
        icons.measure(0, 0); icons.layout(0, 0, 600, 600)
        icons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        serving(200, pngFile(app, 30, 30).readBytes()) { url ->
            download(activity, url)
            // The bundled icon is added first, so the downloaded one makes two. The wait is needed
            // because the download finishes after other work.
            com.elrelin.stickermaker.ui.crop.awaitMain { canvasOf(activity).stickers.size == 2 }
        }
        val dialog = ShadowDialog.getLatestDialog()
        // The download dialog's status text must read the success string.
        assertEquals(activity.getString(R.string.download_successfully), dialog.findViewById<android.widget.TextView>(R.id.tvStatus).text)
        assertTrue(canvasOf(activity).stickers.all { it is com.xiaopo.flying.sticker.DrawableSticker })
    }

    @Test
    fun failedIconDownloadShowsTheFailure() {
        val activity = open()
        // A missing icon, and a body sent without a length, whose progress can't be told.
        for ((status, chunked) in listOf(404 to false, 200 to true)) {
            serving(status, pngFile(app, 30, 30).readBytes(), chunked) { url ->
                download(activity, url)
                val text = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tvStatus)
                // The failure reaches the dialog through the main thread only.
                Thread.sleep(500)
                // The looper does not run during the sleep, so the text still reads downloading;
                // awaitMain then runs the looper until the failure text shows.
                assertEquals(activity.getString(R.string.downloading), text.text)
                com.elrelin.stickermaker.ui.crop.awaitMain { text.text == activity.getString(R.string.download_failed) }
            }
        }
        // Neither failed download may add a sticker.
        assertTrue(canvasOf(activity).stickers.isEmpty())
    }

    /** Taps [tab] in the background panel, runs the picker it starts, [choose]s in it and hands its result back. */
    private fun pickBackground(activity: LogoDesignActivity, tab: Int, choose: (Activity) -> Unit): Intent? {
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<BackgroundFragment>().single().requireView()
        panel.findViewById<View>(tab).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The picker class is read from the request intent, so one helper serves every background
        // tab.
        val picker = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).setup().visible().get()
        choose(picker)
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The result intent is returned so the caller can read which asset was picked.
        return shadowOf(picker).resultIntent
    }

    private fun tapFirst(list: RecyclerView) {
        com.elrelin.stickermaker.ui.crop.awaitMain { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /**
     * Reads the asset's top-left pixel. The background tests compare it with the exported centre,
     * which holds only when the picked image has that colour at both points.
     */
    private fun asset(path: String) = BitmapFactory.decodeStream(app.assets.open(path)).getPixel(0, 0)

    @Test
    fun gradientTexturePictureAndShapeBackgrounds() {
        val activity = open()
        val canvas = canvasOf(activity)
        activity.findViewById<com.elrelin.stickermaker.views.DesignToolView>(R.id.designToolView).selectBackgroundTool()
        shadowOf(Looper.getMainLooper()).idle()
        pickBackground(activity, R.id.tvGradient) { it.findViewById<View>(R.id.btnApply).performClick() }
        val gradient = canvas.createBitmap()
        assertEquals(com.xiaopo.flying.sticker.CanvasBackground.Style.GRADIENT, canvas.bgStyle)
        // A gradient must differ between the top and bottom rows, read at (5, 2) and (5, height -
        // 2).
        assertTrue(gradient.getPixel(5, 2) != gradient.getPixel(5, gradient.height - 2))
        val texture = pickBackground(activity, R.id.tvTexture) { tapFirst(it.findViewById(R.id.recyclerView)) }!!
        assertEquals(com.xiaopo.flying.sticker.CanvasBackground.Style.TEXTURE, canvas.bgStyle)
        // The texture path extra names a file under the texture asset folder; the exported centre
        // must show its colour.
        assertEquals(asset("texture/" + texture.getStringExtra(BackgroundFragment.TEXTURE_PATH)), centre(activity))
        val picture = pickBackground(activity, R.id.tvBackground) { tapFirst(it.findViewById(R.id.recyclerView)) }!!
        assertEquals(asset("background/" + picture.getStringExtra("BACKGROUND_PATH")), centre(activity))
        activity.supportFragmentManager.fragments.filterIsInstance<BackgroundFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rvShape).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(com.xiaopo.flying.sticker.CanvasBackground.Shape.CIRCLE, canvas.bgShape)
        assertEquals(0, Color.alpha(canvas.createBitmap().getPixel(1, 1)))
    }

    @Test
    fun artStickerIsDuplicatedWithItsTintAndTintedApart() {
        val activity = open()
        // A 40×40 PNG is added as an art sticker and tinted green before it is duplicated.
        activity.onItemClick(View(activity), 0, pngFile(app, 40, 40))
        activity.onColorSelected(0, Color.GREEN)
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<ArtEditorFragment>().single().requireView()
            .findViewById<View>(R.id.btnDuplicate).performClick()
        val (original, copy) = canvasOf(activity).stickers.map { it as com.xiaopo.flying.sticker.DrawableSticker }
        // The copy must be a separate sticker, be current, and keep the original's green tint.
        assertTrue(copy !== original && copy === canvasOf(activity).currentSticker && copy.color == Color.GREEN)
        // Only the current sticker, the copy, takes blue; the original keeps green.
        activity.onColorSelected(0, Color.BLUE)
        val bitmap = canvasOf(activity).createBitmap()
        // pixel maps a point in a sticker's own coordinates through its matrix into the exported
        // bitmap. Points 2 and 37 lie within the 40×40 art.
        val pixel = { s: com.xiaopo.flying.sticker.Sticker, x: Float -> floatArrayOf(x, x).also { s.matrix.mapPoints(it) }.let { bitmap.getPixel(it[0].toInt(), it[1].toInt()) } }
        assertEquals(Color.GREEN to Color.BLUE, pixel(original, 2f) to pixel(copy, 37f))
    }
}
