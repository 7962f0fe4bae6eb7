/*
 * Keys and a request code shared by the sticker detail code.
 */
package com.elrelin.stickermaker.ui.detail

const val packKey = "pack_key"
const val packIdKey = "pack_id_key"
const val requestCode = 1001
