/*
 * Small view and context helpers: a click debouncer, a bitmap transparency test and short toasts.
 */
package com.elrelin.stickermaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes

fun View.setDebouncedClickListener(
    intervalMs: Long = 1500,
    eventClick: () -> Unit,
) {
    // Each listener keeps its own timestamp; with 1500 ms, clicks at 1000 and 2000 run only the
    // first, since 1000 is less than 1500.
    var lastClickTime = 0L
    setOnClickListener {
        val timeNow = SystemClock.elapsedRealtime()
        if (timeNow - lastClickTime < intervalMs) return@setOnClickListener
        eventClick.invoke()
        lastClickTime = timeNow
    }
}

fun Bitmap.isTransparent(): Boolean {
    val transparentBitmap = this.copy(this.config, true)
    transparentBitmap.eraseColor(Color.TRANSPARENT)
    // True only when every pixel already matches the cleared copy.
    return this.sameAs(transparentBitmap)
}

fun Context.showToastRes(@StringRes id: Int) = Toast.makeText(this, id, Toast.LENGTH_SHORT).show()

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
