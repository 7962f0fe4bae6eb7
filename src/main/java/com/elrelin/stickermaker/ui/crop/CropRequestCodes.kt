/*
 * Two distinct request codes, one for picking an image and one for cropping.
 */
package com.elrelin.stickermaker.ui.crop

object CropRequestCodes {

    const val REQUEST_PICK_IMAGE = 2000
    const val REQUEST_CROP_IMAGE = 2001
}
