/*
 * Draws and inspects bitmaps: a two-tone checkerboard, a crop to the pixels with nonzero alpha, a
 * test for full transparency that compares against a cleared copy, and a scale that fits a box
 * without distortion. The functions share no state and need no call order.
 */
package com.elrelin.stickermaker.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

fun createCheckerboardBitmap(width: Int, height: Int, cellSize: Int): Bitmap {
    var width = width
    var height = height
    if (width == 0) {
        width = 256
    } //default size
    if (height == 0) {
        height = 256
    }

    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val canvas = Canvas(bmp)
    val paint = Paint(Paint.DITHER_FLAG)

    val color1 = Color.argb(255, 248, 248, 248) // white
    val color2 = Color.argb(255, 216, 216, 216) // grey

    canvas.drawColor(color1)
    paint.setColor(color2)
    // Each loop step covers a square two cells wide, painting grey at its top-left and
    // bottom-right over the light background. With cellSize 10, i and j run 0, 20, 40 and so on,
    // and grey fills (0,0)-(10,10) and (10,10)-(20,20).
    var i = 0
    while (i < bmp.getWidth()) {
        var j = 0
        while (j < bmp.getHeight()) {
            canvas
                .drawRect(
                    i.toFloat(),
                    j.toFloat(),
                    (i + cellSize).toFloat(),
                    (j + cellSize).toFloat(),
                    paint
                )
            canvas
                .drawRect(
                    (i + cellSize).toFloat(),
                    (j + cellSize).toFloat(),
                    (i + cellSize + cellSize).toFloat(),
                    (j + cellSize + cellSize).toFloat(),
                    paint
                )
            j += cellSize * 2
        }
        i += cellSize * 2
    }

    return bmp
}

@Synchronized
fun trimTransparentEdges(srcBitmap: Bitmap?): Bitmap? {
    var left = 0
    var right = 0
    var top = 0
    var bottom = 0

    if (srcBitmap == null) return null
    if (srcBitmap.isRecycled) return srcBitmap

    // Inverted bounds let the first visible pixel set all four; if there is none, right stays -1
    // and the function returns null.
    left = srcBitmap.width
    right = -1
    top = srcBitmap.height
    bottom = -1

    for (y in 0..<srcBitmap.height) {
        for (x in 0..<srcBitmap.width) {
            // Alpha is the top byte of the ARGB int, so 0x80FF0000 gives 128.
            val alpha = (srcBitmap.getPixel(x, y) shr 24) and 0xff
            if (alpha > 0) {
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
    }

    if (right < left || bottom < top) return null

    // Bounds are inclusive, so visible columns 3 to 7 give a width of 5.
    val width = right - left + 1
    val height = bottom - top + 1

    try {
        return Bitmap.createBitmap(srcBitmap, left, top, width, height)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    }

    return srcBitmap
}

fun isTransparent(bitmap: Bitmap): Boolean {
    val transparentBitmap = bitmap.copy(bitmap.config, true)
    transparentBitmap.eraseColor(Color.TRANSPARENT)
    return bitmap.sameAs(transparentBitmap)
}

fun resizeKeepAspect(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
    if (maxHeight > 0 && maxWidth > 0) {
        if (!image.isRecycled) {
            val ratioBitmap = image.width.toFloat() / image.height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

            val finalWidth: Int
            var finalHeight = maxHeight
            // A 400x200 image (ratio 2.0) in a 100x100 box leaves ratioMax 1.0 not greater, so it
            // becomes 100x50; a 200x400 image (ratio 0.5) takes the first branch and becomes
            // 50x100.
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalWidth = maxWidth
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            // On OutOfMemoryError, non-positive limits or a recycled image, the original comes
            // back unscaled.
            try {
                return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
            return image
        }
    }
    return image
}
