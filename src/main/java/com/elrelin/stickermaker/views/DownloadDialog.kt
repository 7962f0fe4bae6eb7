/*
 * Non-cancellable dialog that reports a download. After show() runs onCreate and binds the views,
 * callers push progress, a thumbnail and finally a success or failure status, and only a final
 * status makes it cancellable again. Every update method does nothing unless the dialog is
 * showing, so calls before show() or after dismissal are dropped and the lateinit views are never
 * read before onCreate has set them.
 */
package com.elrelin.stickermaker.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.elrelin.stickermaker.utils.ImageLoader
import com.personal.sticker.maker.wastickerapps.R

class DownloadDialog(context: Context) : Dialog(context) {
    private lateinit var progressBar: ProgressBar
    private lateinit var imgIcon: ImageView
    private lateinit var tvStatus: TextView
    private lateinit var imgClose: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_download)
        // Back presses and outside taps cannot close it while downloading; showDownloadFailed and
        // showDownloadSuccess turn cancelling back on.
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        progressBar = findViewById(R.id.progressBar)
        imgIcon = findViewById(R.id.imgIcon)
        tvStatus = findViewById(R.id.tvStatus)
        imgClose = findViewById(R.id.imgClose)
        imgClose.setOnClickListener { dismiss() }
    }


    fun showDownloading() {
        if (isShowing) {
            // Resets the bar to 0 so a reused dialog does not start from the previous download's
            // progress.
            progressBar.progress = 0
            tvStatus.text = context.resources.getString(R.string.downloading)
        }
    }

    fun showDownloadFailed() {
        // ownerActivity is non-null only when the dialog was built with an Activity context or
        // setOwnerActivity was called; without it the failure status is never shown.
        val activityContext = ownerActivity
        if (activityContext != null && isShowing) {
            // Skips the update once the owning activity is finishing or destroyed.
            if (activityContext.isFinishing || activityContext.isDestroyed) {
                return
            }
            setCancelable(true)
            tvStatus.text = context.resources.getString(R.string.download_failed)
            imgClose.isClickable = true
        }
    }

    fun showDownloadSuccess() {
        if (isShowing) {
            setCancelable(true)
            tvStatus.text = context.resources.getString(R.string.download_successfully)
            imgClose.isClickable = true
        }
    }

    fun loadThumbnail(thumb: String) {
        if (isShowing) {
            ImageLoader.loadUrl(context, thumb, imgIcon)
        }
    }

    fun updateProgress(progress: Int) {
        if (isShowing) {
            // ProgressBar clamps the value to its range, which is 0 to 100 unless the layout sets
            // another max.
            progressBar.progress = progress
        }
    }
}
