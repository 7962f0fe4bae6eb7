/*
 * Loads images into an ImageView through Glide from a Bitmap, Uri, File or URL string, one
 * function per source type plus an uncached Uri variant. All use the same placeholder and error
 * drawables, and a null source makes the call do nothing, leaving whatever the view already shows.
 */
package com.elrelin.stickermaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.personal.sticker.maker.wastickerapps.R
import java.io.File

object ImageLoader {
    fun loadBitmap(
        context: Context,
        bitmap: Bitmap?,
        img: ImageView,
    ) {
        // Glide.with(context) ties the request to that context's lifecycle.
        bitmap?.let {
            Glide
                .with(context)
                .load(it)
                .placeholder(R.drawable.ic_glide_placeholder)
                .error(R.drawable.ic_glide_error)
                .into(img)
        }
    }

    fun loadUri(
        context: Context,
        uri: Uri?,
        img: ImageView,
    ) {
        uri?.let {
            Glide
                .with(context)
                .load(it)
                .placeholder(R.drawable.ic_glide_placeholder)
                .error(R.drawable.ic_glide_error)
                .into(img)
        }
    }

    fun loadFile(
        context: Context,
        file: File?,
        img: ImageView,
    ) {
        file?.let {
            Glide
                .with(context)
                .load(it)
                .placeholder(R.drawable.ic_glide_placeholder)
                .error(R.drawable.ic_glide_error)
                .into(img)
        }
    }

    fun loadUrl(
        context: Context,
        url: String?,
        img: ImageView,
    ) {
        url?.let {
            Glide
                .with(context)
                .load(it)
                .placeholder(R.drawable.ic_glide_placeholder)
                .error(R.drawable.ic_glide_error)
                .into(img)
        }
    }

    fun loadUriUncached(
        context: Context,
        uri: Uri?,
        img: ImageView,
    ) {
        // Skipping both the disk and memory caches makes Glide read the Uri again on every call,
        // so a file rewritten under the same Uri shows its new content instead of a cached copy.
        uri?.let {
            Glide
                .with(context)
                .load(it)
                .placeholder(R.drawable.ic_glide_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_glide_error)
                .into(img)
        }
    }
}
