package com.elrelin.stickermaker.common

import android.net.Uri

/**
 * A sticker asked for by another app: while one is pending, the designer hands its saved file to
 * the requester instead of a pack.
 */
object ExternalPickRequest {
    private var requester: ((Uri) -> Unit)? = null

    fun isPending() = requester != null

    fun complete(uri: Uri) {
        // With nothing pending this does nothing; afterwards isPending is false.
        requester?.invoke(uri)
        requester = null
    }
}
