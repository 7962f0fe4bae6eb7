package com.elrelin.stickermaker.uploaderrorjson

/**
 * Shared success handler for error-report writes; it takes no action.
 */
object VoidSuccessCallback : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        // No-op: Do nothing on success
    }
}
