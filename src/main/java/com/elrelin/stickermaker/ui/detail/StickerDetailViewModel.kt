/*
 * Holds one sticker pack and a load state for the detail screen. On creation it sets up
 * PackDownloadChecker and reads the stored pack for id. When none exists, downloadPack fetches a
 * StorePack's images with Glide, writes them as WEBP files under filesDir and saves the growing
 * pack through PackDownloadChecker. The tray image is written first on a background thread, and
 * then each sticker gets its own thread that saves and posts the shared pack. State moves from
 * NONE to LOADING, then to FAIL or COMPLETED.
 */
package com.elrelin.stickermaker.ui.detail

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.elrelin.stickermaker.ui.store.StorePack
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.elrelin.stickermaker.common.LoadState
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min

class StickerDetailViewModel(private val application: Application, private val id: String) : ViewModel() {

    private var stateLiveData = MutableLiveData<LoadState>()
    private var packLiveData = MutableLiveData<StickerPack>()

    init {
        stateLiveData.setValue(LoadState.NONE)
        // Runs before loadPack, so PackDownloadChecker is set up before the first getStickerPack
        // call.
        PackDownloadChecker.init(application.applicationContext)
        loadPack()
    }

    private fun loadPack() {
        packLiveData.setValue(PackDownloadChecker.getStickerPack(id))
    }

    fun downloadPack(pack: StorePack?) {
        if (packLiveData.value != null) return // pack already loaded
        if (pack != null) {
            // Because this uses setValue, downloadPack must be called on the main thread; the
            // worker threads below switch to postValue.
            stateLiveData.setValue(LoadState.LOADING)
            Thread {
                val stickerPack = StickerPack(pack.identifier, pack.name, "Example Studio")
                // A store pack with no list fails, as there is nothing to download.
                val imageUriList = pack.list ?: run {
                    stateLiveData.postValue(LoadState.FAIL)
                    return@Thread
                }
                try {
                    // Glide's get() blocks until the bitmap is ready, which is why this runs off
                    // the main thread. An empty list makes index 0 throw, which lands in the catch
                    // and reports FAIL.
                    val trayImage = Glide.with(application.baseContext)
                        .asBitmap()
                        .load(imageUriList[0])
                        .skipMemoryCache(true)
                        .submit(256, 256)
                        .get()
                    // For identifier "abc" this resolves to filesDir/abc/abc-trayImage.webp; the
                    // folder made next also holds every sticker file.
                    val trayImagePath = (application.filesDir.toString() + "/"
                            + stickerPack.identifier + "/"
                            + stickerPack.identifier + "-"
                            + "trayImage" + ".webp")
                    val fileFolder = File(application.filesDir, stickerPack.identifier)
                    if (!fileFolder.exists()) fileFolder.mkdirs()
                    val fTrayImage = File(trayImagePath)
                    FileOutputStream(fTrayImage).use { trayImage.compress(Bitmap.CompressFormat.WEBP, 100, it) }
                    stickerPack.setTrayImageUriFromStore(Uri.fromFile(fTrayImage))
                    trayImage.recycle()
                    PackDownloadChecker.saveStickerPack(stickerPack)
                    // Posts the pack as soon as the tray image exists, before any sticker has been
                    // downloaded.
                    packLiveData.postValue(stickerPack)
                } catch (e: Exception) {
                    stateLiveData.postValue(LoadState.FAIL)
                    return@Thread
                }
                // at most 30 stickers are fetched, each on its own thread
                val stickerCount = min(imageUriList.size, 30)
                // Shared by all sticker threads to count how many have finished.
                val finished = AtomicInteger()
                for (i in 0 until stickerCount) {
                    Thread {
                        try {
                            val image = Glide.with(application.baseContext)
                                .asBitmap()
                                .load(imageUriList[i])
                                .skipMemoryCache(true)
                                .submit()
                                .get()
                            // Sticker i is written as filesDir/<id>/<id>-i.webp, for example
                            // abc-3.webp when i is 3, inside the folder created for the tray
                            // image.
                            val destPath = (application.filesDir.toString() + "/"
                                    + stickerPack.identifier + "/"
                                    + stickerPack.identifier + "-" + i + ".webp")
                            val stickerFile = File(destPath)
                            FileOutputStream(stickerFile).use { image.compress(Bitmap.CompressFormat.WEBP, 100, it) }
                            image.recycle()
                            // Every sticker thread adds to, saves and posts the same StickerPack,
                            // so observers may see the pack grow one sticker at a time.
                            stickerPack.addStickerFromStore(i.toString(), Uri.fromFile(stickerFile), application.baseContext)
                            PackDownloadChecker.saveStickerPack(stickerPack)
                            packLiveData.postValue(stickerPack)
                        } catch (e: Exception) {
                            // A failing sticker is only logged and left out of the pack; the
                            // finally block still counts it.
                            e.printStackTrace()
                        } finally {
                            // COMPLETED once every sticker thread has finished, whatever the count.
                            if (finished.incrementAndGet() == stickerCount) stateLiveData.postValue(LoadState.COMPLETED)
                        }
                    }.start()
                }
            }.start()
        }
    }

    val state: LiveData<LoadState> get() = stateLiveData
    val pack: LiveData<StickerPack> get() = packLiveData
    fun getCurrentPack(): StickerPack? = packLiveData.value

    /**
     * Rereads the stored pack for id and replaces whatever pack is currently held.
     */
    fun refreshPack() {
        packLiveData.setValue(PackDownloadChecker.getStickerPack(id))
    }
}
