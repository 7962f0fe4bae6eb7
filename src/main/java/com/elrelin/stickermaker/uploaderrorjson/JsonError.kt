package com.elrelin.stickermaker.uploaderrorjson

/**
 * A catalogue text that could not be read, with the parser's message, as it is reported.
 */
data class JsonError(val errorMessage: String, val jsonContent: String)
