package com.elrelin.stickermaker.data

import android.app.Application
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.whatsappbasecode.StickerPack

/**
 * The saved sticker packs, read from the pack store.
 */
class StickerRepository(val application: Application) {

    init {
        // The pack store is initialised before stickerPacks can be read.
        PackDownloadChecker.init(application)
    }

    /**
     * Each read builds a new list, so callers may change it without touching the store.
     */
    val stickerPacks: List<StickerPack>
        get() = ArrayList(PackDownloadChecker.getAllStickerPacks())
}
