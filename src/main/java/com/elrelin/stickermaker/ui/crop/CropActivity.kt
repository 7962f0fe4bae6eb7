/*
 * Lets the user pick an image and cut a sticker cutout from it. The result reaches the view model,
 * which reports back through its state and message LiveData. onCreate wires the observers and tool
 * buttons, then either restores the chosen source from saved state or opens the system picker.
 * There are three routes to a cutout. A saved crop window is written to a temp file and sent with
 * its circle flag. A freehand cut arrives as a file Uri from FreehandActivity. Select all sends
 * the source Uri itself. When the view model reaches COMPLETED, the screen returns RESULT_OK with
 * no data Intent.
 */
package com.elrelin.stickermaker.ui.crop

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elrelin.stickermaker.databinding.ActivityCropBinding
import com.elrelin.stickermaker.utils.ResultCallback
import com.elrelin.stickermaker.utils.saveBitmapToTmp
import com.personal.sticker.maker.wastickerapps.R
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

/**
 * Picks an image and cuts a cutout from it: the crop window as a rectangle or a circle, a
 * freehand cut, or the whole image. The cutout is saved under the app's files, then the screen
 * closes with RESULT_OK.
 */
class CropActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCropBinding
    private lateinit var viewModel: CropViewModel
    /**
     * The picked image; this is null until the picker returns, and it is kept across recreation.
     */
    private var sourceUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The factory passes the Application to the view model, which outlives rotation along with
        // any load already started.
        viewModel = ViewModelProvider(this, CropViewModelFactory(application))[CropViewModel::class.java]
        binding.cropModel = viewModel
        binding.lifecycleOwner = this

        // Only non-null messages are shown.
        viewModel.getMessage().observe(this) { message ->
            message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }
        // Every state other than COMPLETED is ignored here, so a failed load keeps the screen
        // open.
        viewModel.getState().observe(this) { state ->
            if (state == CropViewModel.CropState.COMPLETED) {
                setResult(RESULT_OK)
                finish()
            }
        }

        binding.tvRectCrop.setOnClickListener { updateCropShape(CropImageView.CropShape.RECTANGLE) }
        binding.tvCircleCrop.setOnClickListener { updateCropShape(CropImageView.CropShape.OVAL) }
        // This does nothing until an image has been picked. FreehandActivity gets the source as
        // its intent data and returns its cut under REQUEST_CROP_IMAGE.
        binding.tvFreeHand.setOnClickListener {
            sourceUri?.let {
                startActivityForResult(
                    Intent(this, FreehandActivity::class.java).setData(it),
                    CropRequestCodes.REQUEST_CROP_IMAGE
                )
            }
        }
        binding.tvSelectAll.setOnClickListener { viewModel.loadImage(sourceUri, false) }
        // Starts in rectangle mode so the crop view and the highlighted label agree before the
        // user taps a tool.
        updateCropShape(CropImageView.CropShape.RECTANGLE)

        // Restored after the click handlers are set. The handlers read sourceUri only when tapped,
        // so this order is fine. A non-null value means the picker is not opened a second time
        // after rotation.
        sourceUri = savedInstanceState?.getParcelable(SOURCE_KEY)
        if (sourceUri == null) {
            val pick = Intent(Intent.ACTION_PICK).setType("image/*")
            startActivityForResult(
                Intent.createChooser(pick, getString(R.string.select_picture_title)),
                CropRequestCodes.REQUEST_PICK_IMAGE
            )
        } else {
            binding.cropImageView.setImageUriAsync(sourceUri)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SOURCE_KEY, sourceUri)
    }

    /** A circle is cut from a square window; the chosen tool is shown in the accent colour. */
    private fun updateCropShape(shape: CropImageView.CropShape) {
        binding.cropImageView.setCropShape(shape)
        if (shape == CropImageView.CropShape.OVAL) {
            // A 1:1 window makes the oval a circle. Switching back to the rectangle unfixes the
            // ratio again.
            binding.cropImageView.setAspectRatio(1, 1)
        } else {
            binding.cropImageView.setFixedAspectRatio(false)
        }
        val accent = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
        // The colour comes from tvAuto, which this method never recolours, so it stays the labels'
        // default text colour.
        val plain = binding.tvAuto.textColors
        binding.tvRectCrop.setTextColor(if (shape == CropImageView.CropShape.RECTANGLE) accent else plain)
        binding.tvCircleCrop.setTextColor(if (shape == CropImageView.CropShape.OVAL) accent else plain)
    }

    /** The window's part of the image goes through a temporary file to the view model, which saves the cutout. */
    private fun saveCrop() {
        // The shape is read before the asynchronous save, so the callback uses the shape that was
        // shown when Save was tapped.
        val isCircle = binding.cropImageView.cropShape == CropImageView.CropShape.OVAL
        saveBitmapToTmp(this, binding.cropImageView.croppedImage, object : ResultCallback {
            override fun onSuccess(path: String) {
                viewModel.loadImage(Uri.fromFile(File(path)), isCircle)
            }

            override fun onFail() {
                Toast.makeText(this@CropActivity, R.string.save_error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_crop, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Closing through the Up arrow sets no result, so the caller sees RESULT_CANCELED.
            android.R.id.home -> finish()
            R.id.action_save -> saveCrop()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        when (requestCode) {
            CropRequestCodes.REQUEST_PICK_IMAGE ->
                if (resultCode == RESULT_OK && uri != null) {
                    sourceUri = uri
                    binding.cropImageView.setImageUriAsync(uri)
                } else {
                    finish()
                }

            CropRequestCodes.REQUEST_CROP_IMAGE ->
                if (resultCode == RESULT_OK && uri != null) viewModel.loadImage(uri, false)
        }
    }

    companion object {
        private const val SOURCE_KEY = "source_uri"
    }
}
