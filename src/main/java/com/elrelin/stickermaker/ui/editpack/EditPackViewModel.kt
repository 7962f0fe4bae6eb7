/*
 * Holds the pack-editing screen's state as LiveData: the URIs being edited, the loaded
 * StickerPack, a load state and a one-shot message. loadPack fills the pack and its URI list from
 * PackDownloadChecker. addSticker and removeSticker change that list in place and set it again so
 * observers fire. savePack writes the list back into the pack on an IO thread and reports through
 * loadState and message, while progressVisibility follows loadState so a spinner shows only during
 * LOADING.
 */
package com.elrelin.stickermaker.ui.editpack

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.personal.sticker.maker.wastickerapps.R
import com.elrelin.stickermaker.common.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditPackViewModel(private val application: Application) : ViewModel() {
    private val stickerUris = MutableLiveData<ArrayList<Uri>>()
    private val message = MutableLiveData<String?>()

    private val stickerPack = MutableLiveData<StickerPack?>()
    private val loadState = MutableLiveData<LoadState>()
    private val job: Job = SupervisorJob()
    /**
     * Runs on the main dispatcher, so savePack's launch body starts on the main thread; cancelling
     * job in onCleared cancels coroutines still running.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    val messageLiveData: LiveData<String?> get() = message

    val progressVisibility: LiveData<Int> =
        loadState.map { if (it == LoadState.LOADING) View.VISIBLE else View.GONE }

    val loadStateLiveData: LiveData<LoadState> get() = loadState

    val stickerUrisLiveData: LiveData<ArrayList<Uri>>
        get() = stickerUris

    val stickerPackLiveData: LiveData<StickerPack?>
        get() = stickerPack

    /**
     * Every value is seeded here, so observers start from an empty list and NONE rather than null,
     * and PackDownloadChecker is initialised before loadPack or savePack call it.
     */
    init {
        stickerUris.value = ArrayList()
        message.value = null
        stickerPack.value = null
        loadState.value = LoadState.NONE
        PackDownloadChecker.init(application.applicationContext)
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * A null URI is ignored; the same list instance is reassigned after the add so observers are
     * notified, which needs the main thread.
     */
    fun addSticker(uri: Uri?) {
        uri?.let {
            val uris = stickerUris.value
            uris?.add(uri)
            stickerUris.value = uris
        }
    }

    /**
     * An out-of-range position removes nothing but still re-emits the list; with 3 URIs, position
     * 3 is skipped.
     */
    fun removeSticker(position: Int) {
        stickerUris.value?.let { uris ->
            if (position >= 0 && position < uris.size) {
                uris.removeAt(position)
            }
            stickerUris.value = uris
        }
    }

    /**
     * Returning to NONE also hides the progress indicator through progressVisibility.
     */
    fun resetLoadState() {
        loadState.value = LoadState.NONE
    }

    /**
     * The first URI becomes the tray image and the pack's stickers are replaced by the list in
     * order; an empty name keeps the pack's current name.
     */
    fun savePack(name: String) {
        loadState.value = LoadState.LOADING
        scope.launch {
            // The save works on a copy taken on the main thread, so stickers added or removed
            // meanwhile change neither it nor the list it walks; results go back through postValue.
            val uris = stickerUris.value?.let { ArrayList(it) }
            withContext(Dispatchers.IO) {
                val pack = stickerPack.value

                // If loadPack never found a pack, pack is null and the save ends in FAIL with the
                // message even when stickers exist.
                if (uris != null && uris.isNotEmpty() && pack != null) {
                    if (name.isNotEmpty()) {
                        pack.name = name
                    }
                    pack.setTrayImageUri(application.applicationContext, uris[0])
                    // Clearing before re-adding leaves the pack holding exactly the URIs in the
                    // copied list, in that order.
                    pack.removeAllStickers()
                    for (uri in uris) {
                        pack.addSticker(uri, application.applicationContext)
                    }
                    PackDownloadChecker.saveStickerPack(pack)
                    stickerPack.postValue(pack)
                    loadState.postValue(LoadState.COMPLETED)
                } else {
                    message.postValue(application.getString(R.string.message_add_at_least_one))
                    loadState.postValue(LoadState.FAIL)
                }
            }
        }
    }

    /**
     * A null identifier or an unknown pack leaves the current state untouched; otherwise the URI
     * list is rebuilt as a new list from the pack's stickers.
     */
    fun loadPack(identifier: String?) {
        if (identifier != null) {
            val stickerPack = PackDownloadChecker.getStickerPack(identifier)
            if (stickerPack != null) {
                this.stickerPack.value = stickerPack
                val uris = ArrayList<Uri>()
                for (sticker in stickerPack.stickers) {
                    uris.add(sticker.uri)
                }
                stickerUris.value = uris
            }
        }
    }
}
