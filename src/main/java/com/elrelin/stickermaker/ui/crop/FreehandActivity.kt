/*
 * Cuts the given image along a path the user draws and returns the cut as a file. onCreate puts
 * the freehand view into freehand mode and registers this screen as its callback. Each finished
 * path arrives in onCropped. There the full-resolution source is decoded on a worker thread,
 * masked by the path and trimmed, and the result becomes the preview and the bitmap that Save
 * writes. A hint dialog appears on each launch until the user confirms it once.
 */
package com.elrelin.stickermaker.ui.crop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.davemorrissey.labs.subscaleview.ImageSource
import com.elrelin.stickermaker.databinding.ActivityFreehandBinding
import com.elrelin.stickermaker.utils.ResultCallback
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.elrelin.stickermaker.utils.saveBitmapToTmp
import com.elrelin.stickermaker.utils.trimTransparentEdges
import com.elrelin.stickermaker.views.CropCallback
import com.elrelin.stickermaker.views.CropShape
import com.personal.sticker.maker.wastickerapps.R
import java.io.File

/**
 * Cuts the image given as the intent's data along the path the user draws. Save hands the cut
 * image back as a file Uri in the result's data.
 */
class FreehandActivity : AppCompatActivity(), CropCallback {

    private lateinit var binding: ActivityFreehandBinding
    /**
     * Holds the latest cut. It is null before the first path and also after a decode that failed.
     */
    private var cutBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_freehand)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val freehandView = binding.freehandView
        freehandView.setSelectorType(CropShape.Freehand)
        freehandView.setOnCropCallback(this)
        intent.data?.let { freehandView.setImage(ImageSource.uri(it)) }

        // Only the Got it button sets the flag. Dismissing the hint any other way shows it again
        // on the next launch.
        if (!SharePreferenceUtil.getFreehandGotIt()) {
            AlertDialog.Builder(this)
                .setMessage(R.string.freehand_hint)
                .setPositiveButton(R.string.got_it) { _, _ -> SharePreferenceUtil.setFreehandGotIt(true) }
                .show()
        }
    }

    /**
     * CropCallback requires this, but touches need no handling here.
     */
    override fun onTouchDown() {
    }

    override fun onTouchUp() {
    }

    /** The path is in the image's own pixels; the cut keeps what lies inside it, trimmed to its bounds. */
    override fun onCropped(path: Path) {
        val uri = intent.data ?: return
        binding.progressLayout.visibility = View.VISIBLE
        // Decoding and masking the full image run off the main thread. Views are only touched
        // again inside runOnUiThread.
        Thread {
            // This is null if the stream cannot be opened or the data does not decode. Then cut is
            // null too, and the preview is cleared.
            val source = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            val cut = source?.let {
                // A transparent bitmap the same size as the source, so the path's image-pixel
                // coordinates line up with it.
                val mask = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(mask)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                // A new Paint fills with opaque black by default, so the area inside the path
                // becomes the opaque part of the mask.
                canvas.drawPath(path, paint)
                // SRC_IN keeps source pixels only where the mask is already opaque, so everything
                // outside the path turns transparent.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(it, 0f, 0f, paint)
                // The trimmed bitmap is the value of the let block and becomes the cut.
                trimTransparentEdges(mask)
            }
            runOnUiThread {
                binding.progressLayout.visibility = View.GONE
                // Each new path replaces the earlier cut, and only the latest one is saved.
                cutBitmap = cut
                binding.image.setImageBitmap(cut)
            }
        }.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_crop, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_save -> saveBitmapToTmp(this, cutBitmap, object : ResultCallback {
                override fun onSuccess(path: String) {
                    // The cut goes back as a file Uri in the result's data. CropActivity reads it
                    // under REQUEST_CROP_IMAGE.
                    setResult(RESULT_OK, Intent().setData(Uri.fromFile(File(path))))
                    finish()
                }

                override fun onFail() {
                    Toast.makeText(this@FreehandActivity, R.string.save_error, Toast.LENGTH_SHORT).show()
                }
            })
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
