package com.elrelin.stickermaker.ui.store

import java.io.Serializable

/**
 * A pack of the online store, as the catalogue text lists it: its image URLs, the first of which
 * is the tray.
 */
data class StorePack(val identifier: String, val name: String, val list: List<String>?) : Serializable
