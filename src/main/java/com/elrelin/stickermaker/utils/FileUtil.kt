/*
 * Keeps the app's image files under its private files directory, in cutout, tmp and stickers
 * subfolders that each getter creates on first use. New cutouts and temporary images get PNG names
 * from a millisecond timestamp and are written through saveBitmapToFile, which reports through a
 * ResultCallback. Sticker names are resolved with childInside so they cannot point outside the
 * stickers folder. downloadStickerIcon checks connectivity, then copies a URL into the sticker
 * file on a new thread and posts each later ProgressCallback event back to the activity's UI
 * thread.
 */
package com.elrelin.stickermaker.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import com.elrelin.stickermaker.model.StickerIcon
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

private fun Context.getCutoutDir(): File =
    File(filesDir, "cutout").apply {
        if (!exists()) mkdirs()
    }

private fun Context.getTmpDir(): File =
    File(filesDir, "tmp").apply {
        if (!exists()) mkdirs()
    }

/**
 * Two calls within the same millisecond return the same path.
 */
fun newCutoutFile(context: Context): File = File(context.getCutoutDir(), "${System.currentTimeMillis()}.png")

fun newTmpFile(context: Context): File = File(context.getTmpDir(), "${System.currentTimeMillis()}.png")

fun listCutoutFiles(context: Context): MutableList<File> {
    val dir = context.getCutoutDir()
    val result = mutableListOf<File>()

    result.addAll(
        dir.listFiles()?.apply {
            // Comparing f2 to f1 puts the newest lastModified first.
            sortWith { f1, f2 ->
                f1?.let { f2?.lastModified()?.compareTo(it.lastModified()) } ?: -1
            }
        } ?: emptyArray(),
    )

    // Legacy files are appended after the sorted ones, in whatever order the directory listing
    // gives.
    result.addAll(context.listLegacyCutFiles())
    return result
}

private fun Context.listLegacyCutFiles(): List<File> =
    mutableListOf<File>().apply {
        // Legacy cutouts sit directly in filesDir and are recognised only by "_Cut_" in the name.
        filesDir.listFiles()?.let { files ->
            for (file in files) {
                if (file.name.contains("_Cut_")) {
                    add(file)
                }
            }
        }
    }

fun saveBitmapToCutout(
    context: Context,
    bitmap: Bitmap?,
    callback: ResultCallback?,
) {
    saveBitmapToFile(bitmap, newCutoutFile(context), callback)
}

fun saveBitmapToTmp(
    context: Context,
    bitmap: Bitmap?,
    callback: ResultCallback?,
) {
    saveBitmapToFile(bitmap, newTmpFile(context), callback)
}

private fun saveBitmapToFile(
    bitmap: Bitmap?,
    file: File,
    callback: ResultCallback?,
) {
    if (bitmap == null) {
        callback?.onFail()
        return
    }
    // onSuccess fires once the stream is flushed and closed; an IO failure calls onFail.
    try {
        FileOutputStream(file).use {
            // Quality 100 is ignored by PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.flush()
        }
    } catch (e: IOException) {
        callback?.onFail()
        return
    }
    callback?.onSuccess(file.absolutePath)
}

fun isNetworkAvailable(context: Context): Boolean {
    val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    val activeNetworkInfo = connMgr.activeNetworkInfo
    // A network that is still connecting counts as available.
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
}

private fun Context.getStickersDir(): File =
    File(filesDir, "stickers").apply {
        if (!exists()) mkdirs()
    }

private fun File.childInside(name: String): File? {
    val file = File(this, name)
    // Canonical paths resolve ".." and links, so a name such as "../x" yields null; appending the
    // separator stops a sibling folder like "stickers2" from matching the prefix.
    return if (file.canonicalPath.startsWith(canonicalPath + File.separator)) file else null
}

fun stickerExists(context: Context, name: String): Boolean =
    context.getStickersDir().childInside(name)?.exists() == true

fun getStickerFile(context: Context, name: String): File? {
    if (stickerExists(context, name)) {
        return context.getStickersDir().childInside(name)
    }
    return null
}

fun downloadStickerIcon(
    activity: Activity,
    stickerIcon: StickerIcon,
    callback: ProgressCallback,
) {
    val stickerIconFile = activity.applicationContext.getStickersDir().childInside(stickerIcon.name)
    // A name that escapes the stickers folder is reported as a failure before onStart is called.
    if (stickerIconFile == null) {
        callback.onResult(false, "")
        return
    }
    val downloadLink = stickerIcon.full
    downloadIfOnline(activity, stickerIconFile, downloadLink, callback)
}

private fun downloadIfOnline(
    activity: Activity,
    downloadTo: File,
    urlString: String,
    progressCallback: ProgressCallback?,
) {
    // onStart is called before any download starts, on the caller's thread.
    progressCallback?.onStart()
    if (!isNetworkAvailable(activity)) {
        // When offline, onResult gets true with an empty message and no thread is started.
        progressCallback?.onResult(true, "")
        return
    }
    Thread {
        downloadToFile(urlString, progressCallback, downloadTo, activity)
    }.start()
}

private fun downloadToFile(
    urlString: String,
    progressCallback: ProgressCallback?,
    downloadTo: File,
    activity: Activity,
) {
    try {
        val url = URL(urlString)
        val conn = url.openConnection()
        val lengthOfFile = conn.contentLength
        // contentLength is -1 when the server sends no length, so such downloads end here before
        // any file is written, which also keeps the percentage below from dividing by zero.
        if (lengthOfFile <= 0) {
            activity.runOnUiThread { progressCallback?.onResult(false, "") }
            return
        }
        // openStream opens a second connection, separate from the one queried for length. Both
        // streams are closed however the copy ends.
        BufferedInputStream(url.openStream(), 8192).use { input ->
            FileOutputStream(downloadTo).use { output ->
                val buffer = ByteArray(1024)
                var total = 0L
                var count = input.read(buffer)
                while (count != -1) {
                    total += count.toLong()
                    progressCallback?.let { _ ->
                        val downloaded = total
                        activity.runOnUiThread {
                            progressCallback.onProgress((downloaded * 100 / lengthOfFile).toInt())
                        }
                    }
                    output.write(buffer, 0, count)
                    count = input.read(buffer)
                }
                output.flush()
            }
        }
        if (progressCallback != null) {
            // onFinish marks completion here. It is posted once the file is written and closed.
            activity.runOnUiThread {
                @Suppress("DEPRECATION")
                progressCallback.onFinish()
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        if (progressCallback != null) {
            activity.runOnUiThread {
                @Suppress("DEPRECATION")
                progressCallback.onResult(false, e.message ?: "")
            }
        }
    }
}
