/*
 * Prepares the app while the splash screen shows: it imports the sticker packs bundled under the
 * "packs" asset folder, fetches a pack JSON from Firebase Storage, and waits a minimum time, all
 * concurrently on the view model's scope. readyState changes from false to true when those jobs
 * end, and a stored flag or JSON lets later launches skip the import or fetch.
 */
package com.elrelin.stickermaker.ui.splash

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrelin.stickermaker.base.BaseViewModel
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(val application: Application) : BaseViewModel() {

    private val mutableReadyState = MutableLiveData<Boolean>()
    val readyState: LiveData<Boolean>
        get() = mutableReadyState

    init {
        // Set before any work starts, so observers see false until the jobs post true.
        mutableReadyState.value = false
        scope.launch {
            // Run all init work concurrently while the minimum splash duration passes,
            // and mark ready only once all of them, including that duration, have finished.
            awaitAll(
                async { loadPackJson() },
                async { addAssetPacks() },
                async { delayAtLeast() }
            )
            mutableReadyState.postValue(true)
        }
    }

    private suspend fun addAssetPacks() {
        // The flag is written only after every folder is processed, so an exception part-way
        // leaves it false and the import reruns next launch.
        if (SharePreferenceUtil.getAddedAssetPacks()) return

        withContext(Dispatchers.IO) {
            PackDownloadChecker.init(application)
            // Each subfolder becomes one pack named after the folder with a random identifier.
            application.assets.list("packs")?.forEach { directoryName ->
                application.assets.list("packs/$directoryName")?.let { files ->
                    val pack = StickerPack(
                        UUID.randomUUID().toString(),
                        directoryName,
                        "Example Publisher"
                    )
                    // The first file is both tray image and first sticker; 35 files give stickers
                    // from files 0 to 29.
                    files.forEachIndexed { index, fileName ->
                        val downloadDir = File(application.filesDir, directoryName)
                        if (!downloadDir.exists()) {
                            downloadDir.mkdirs()
                        }
                        val raw = application.assets.open("packs/$directoryName/$fileName")
                        if (index == 0) { // it is tray image
                            pack.setTrayImageUri(application, raw)
                        }
                        // a pack takes at most 30 stickers, so files past the 30th are left out
                        if (index >= 30) {
                            raw.close()
                            return@forEachIndexed
                        }
                        val stickerFile = File(downloadDir, fileName)

                        // The first stream went to setTrayImageUri, so that file is opened again
                        // to decode it as a sticker.
                        val stickerStream =
                            if (index == 0) application.assets.open("packs/$directoryName/$fileName") else raw
                        // Undecodable files add no sticker; others are re-encoded as WEBP at
                        // quality 100 under filesDir/<folder>.
                        BitmapFactory.decodeStream(stickerStream)?.apply {
                            stickerFile.outputStream().use { output ->
                                compress(Bitmap.CompressFormat.WEBP, 100, output)
                            }
                            pack.addSticker(Uri.fromFile(stickerFile), application)
                        }
                        stickerStream.close()
                    }
                    PackDownloadChecker.saveStickerPack(pack)
                    // Files are deleted first because File.delete fails on a non-empty directory.
                    File(application.filesDir, directoryName).apply {
                        if (exists()) {
                            listFiles()?.forEach(File::delete)
                            delete()
                        }
                    }
                }
            }
            SharePreferenceUtil.setAddedAssetPacks(true)
        }
    }

    /**
     * The splash lasts at least five seconds even when the other jobs end sooner.
     */
    private suspend fun delayAtLeast() = withContext(Dispatchers.IO) {
        delay(MIN_SPLASH_DURATION_MS)
    }

    /**
     * withContext returns once the listener is attached, so the JSON is stored only later when the
     * task completes; downloads are capped at 1 MiB.
     */
    private suspend fun loadPackJson() = withContext(Dispatchers.IO) {
        // fetch only if pack json haven't fetch yet
        if (SharePreferenceUtil.getPackJson().isEmpty()) {
            FirebaseStorage.getInstance().reference.child("sticker_maker").child("pack").child("pack_json.json")
                .getBytes(1024 * 1024)
                .addOnCompleteListener(::onPackJsonLoaded)
        }
    }

    /**
     * A failed task stores nothing, so the next launch fetches again.
     */
    private fun onPackJsonLoaded(task: Task<ByteArray>) {
        if (task.isSuccessful) {
            SharePreferenceUtil.setPackJson(String(task.result))
        }
    }

    companion object {
        private const val MIN_SPLASH_DURATION_MS = 5_000L
    }
}
