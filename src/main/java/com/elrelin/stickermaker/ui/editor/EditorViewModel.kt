/*
 * Holds the sticker editor's state as LiveData: the squared preview image, the pack list, whether
 * any pack exists, the uri of the saved image file and the pack last written to. setUri loads an
 * image through Glide, makes it square by circle masking or transparent padding, publishes it and
 * writes it to a temporary file. The uri of that file is what createNewPack and addStickerToPack
 * add as a sticker; they then persist the pack and publish it as selectedPack. checkWhitelist
 * refreshes each pack's whitelist flag off the main thread, and every coroutine runs in a scope
 * cancelled in onCleared.
 */
package com.elrelin.stickermaker.ui.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.utils.ResultCallback
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.elrelin.stickermaker.utils.saveBitmapToTmp
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.elrelin.stickermaker.whatsappbasecode.WhitelistUtils
import com.elrelin.stickermaker.data.StickerRepository
import java.io.File
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built by EditorViewModelFactory; the repository supplies both the pack list and the application
 * context used for file, Glide and whitelist calls.
 */
class EditorViewModel(
    private val repository: StickerRepository
) : ViewModel() {

    /**
     * Null until a Glide load finishes; then the square (or circle-masked) bitmap shown in the
     * editor.
     */
    private val bitmap = MutableLiveData<Bitmap?>()

    val bitmapLiveData: LiveData<Bitmap?>
        get() = bitmap

    /**
     * Starts as an empty ArrayList and is replaced by the repository's list in init, so it is
     * non-null when updateHasStickers and checkWhitelist dereference it.
     */
    private val stickerPacks = MutableLiveData<List<StickerPack>>()

    /**
     * Three states: null means not evaluated yet (or reset), true or false comes from
     * updateHasStickers.
     */
    private val hasStickers = MutableLiveData<Boolean?>()

    /**
     * Null until the current image has been saved to a file, and null again after a failed save.
     */
    private val uri = MutableLiveData<Uri?>()

    private val selectedPack = MutableLiveData<StickerPack?>()

    val selectedPackLiveData: LiveData<StickerPack?>
        get() = selectedPack

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others in scope.
     */
    val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * hasStickers stays null here, so observers get a true or false value only after
     * updateHasStickers is called.
     */
    init {
        bitmap.value = null
        stickerPacks.value = arrayListOf()
        hasStickers.value = null
        uri.value = null
        selectedPack.value = null
        loadStickerPacks()
    }

    /**
     * Uses setValue, so it has to run on the main thread, as it does from init.
     */
    private fun loadStickerPacks() {
        stickerPacks.value = repository.stickerPacks
    }

    fun getUriLiveData(): LiveData<Uri?> = uri

    fun getHasStickersLiveData(): LiveData<Boolean?> = hasStickers

    fun getStickerPackList(): ArrayList<StickerPack> {
        return stickerPacks.value as ArrayList<StickerPack>
    }

    fun updateHasStickers() {
        // Example: an empty pack list gives false, and one pack or more gives true.
        hasStickers.value = stickerPacks.value!!.size > 0
    }

    fun resetHasStickers() {
        // Returns hasStickers to the same null state it starts in.
        hasStickers.value = null
    }

    /**
     * The uri is published only after the temporary file is written, so createNewPack and
     * addStickerToPack do nothing until then; a failed save clears it, so no pack gets the
     * previous image.
     */
    private fun saveBitmapToTmp(bitmap: Bitmap) {
        // This call has three arguments, so it resolves to the imported top-level saveBitmapToTmp
        // rather than to this one-argument method.
        saveBitmapToTmp(
            repository.application.applicationContext, bitmap, object : ResultCallback {
                override fun onSuccess(path: String) {
                    // postValue works from any thread, so the callback's thread does not matter.
                    uri.postValue(Uri.fromFile(File(path)))
                }

                override fun onFail() {
                    uri.postValue(null)
                }

            })
    }

    /**
     * Uses the saved image both as the tray icon and as the first sticker. Example: index 0 gives
     * "My Stickers", index 3 gives "My Stickers 3".
     */
    fun createNewPack() {
        if (uri.value != null) {
            val n = SharePreferenceUtil.getIndex()
            val name = if (n == 0) "My Stickers" else "My Stickers $n"
            val newStickerPack = StickerPack(
                UUID.randomUUID().toString(),
                name,
                "Sample Publisher",
                uri.value!!,
                "",
                "",
                "",
                "",
                repository.application.applicationContext
            )
            newStickerPack.addSticker(uri.value, repository.application.applicationContext)
            PackDownloadChecker.saveStickerPack(newStickerPack)
            // The index is incremented only after the pack is saved, so the next pack gets the
            // next number.
            SharePreferenceUtil.incrementIndex()
            // setValue, so this has to be called on the main thread.
            selectedPack.value = newStickerPack
        }
    }

    /**
     * Changes the given pack object in place before saving it, so any list holding that object
     * sees the new sticker.
     */
    fun addStickerToPack(stickerPack: StickerPack) {
        if (uri.value != null) {
            stickerPack.addSticker(uri.value, repository.application.applicationContext)
            PackDownloadChecker.saveStickerPack(stickerPack)
            selectedPack.value = stickerPack
        }
    }

    fun checkWhitelist() {
        // With no packs, no coroutine is launched and the list is not reposted.
        if (stickerPacks.value!!.isNotEmpty()) {
            scope.launch {
                withContext(Dispatchers.IO) {
                    // The copy is a new list of the same StickerPack objects, so setIsWhitelisted
                    // updates the shared packs, and posting a new list instance notifies
                    // observers.
                    val list = stickerPacks.value!!.toMutableList()
                    for (stickerPack in list) {
                        stickerPack.setIsWhitelisted(
                            WhitelistUtils.isWhitelisted(
                                repository.application.applicationContext,
                                stickerPack.identifier
                            )
                        )
                    }
                    stickerPacks.postValue(list)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any coroutine still running in scope once the ViewModel is
        // destroyed.
        job.cancel()
    }

    /**
     * A null uri does nothing. Because isCircleCrop has a default and comes first, a call that
     * leaves it out must pass uri by name.
     */
    fun setUri(isCircleCrop: Boolean = false, uri: Uri?) {
        uri?.let {
            scope.launch {
                withContext(Dispatchers.IO) {
                    // submit(512, 512) asks Glide for a 512 by 512 load and is not awaited; the
                    // result arrives through the listener, and returning true from onResourceReady
                    // tells Glide the resource has been handled.
                    Glide.with(repository.application)
                        .asBitmap()
                        .load(it)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap?>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // False lets Glide carry on with its usual failure handling;
                                // bitmap and uri keep their previous values.
                                return false
                            }

                            // Crops the loaded image to a circle or pads it to a square before publishing it
                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                resource?.let { image ->
                                    val maxSize = max(image.width, image.height)
                                    // ARGB_8888 keeps an alpha channel, so the padding and the
                                    // area outside the circle stay transparent.
                                    val square = Bitmap.createBitmap(
                                        maxSize,
                                        maxSize,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    val canvas = Canvas(square)
                                    // The circle branch centres the image, and the circle is as
                                    // wide as its shorter side, so the image covers it.
                                    if (isCircleCrop) {
                                        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                                        paint.style = Paint.Style.FILL
                                        // Example: a 400x300 image gives a 400 square and a circle
                                        // of radius 150 at (200, 200); the image is drawn at (0,
                                        // 50), covering rows 50 to 350, so it fills the circle.
                                        canvas.drawCircle(
                                            square.width / 2f,
                                            square.height / 2f,
                                            min(image.width, image.height) / 2f,
                                            paint
                                        )
                                        // SRC_IN keeps the image's pixels only where the circle
                                        // was already drawn and leaves the rest transparent.
                                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                                        canvas.drawBitmap(resource, (maxSize - image.width) / 2f, (maxSize - image.height) / 2f, paint)
                                        bitmap.postValue(square)
                                        saveBitmapToTmp(square)
                                        return true
                                    }
                                    if (image.width == image.height) {
                                        // An image that is already square is published and saved
                                        // as Glide returned it, with no new canvas.
                                        bitmap.postValue(resource)
                                        saveBitmapToTmp(resource)
                                        return true
                                    }
                                    if (image.width > image.height) {
                                        // Landscape: for 400x300, y = 50, so the image sits in
                                        // rows 50 to 349 with transparent bands above and below.
                                        val y = (maxSize - image.height) / 2f
                                        canvas.drawBitmap(resource, 0f, y, null)
                                        bitmap.postValue(square)
                                        saveBitmapToTmp(square)
                                        return true
                                    }
                                    // Portrait: for 300x400, x = 50, so the image sits in columns
                                    // 50 to 349 with transparent bands on each side.
                                    val x = (maxSize - image.width) / 2f
                                    canvas.drawBitmap(resource, x, 0f, null)
                                    bitmap.postValue(square)
                                    saveBitmapToTmp(square)
                                    return true
                                }
                                // A null resource publishes nothing and returns false.
                                return false
                            }

                        }).submit(512, 512)
                }
            }
        }
    }
}
