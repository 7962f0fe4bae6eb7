/*
 * Bottom sheet that gets one image Uri from the camera, the gallery or a document picker and hands
 * it to the PickListener given through setListener. Each choice starts an activity with its own
 * request code: 1001 for the gallery, 1002 for the camera and 1003 for documents. onActivityResult
 * turns an OK result back into a Uri. The camera path first passes the permission helpers, then
 * writes into a temp file kept in photoFile until the result arrives. Cancelling the sheet calls
 * the listener's onCancel.
 */
package com.elrelin.stickermaker.views

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.elrelin.stickermaker.databinding.DialogPickBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.personal.sticker.maker.wastickerapps.R
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RuntimePermissions
class PickDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogPickBinding
    /**
     * File the camera writes into; set by takePhoto and read when result 1002 arrives, null if
     * creating it failed.
     */
    private var photoFile: File? = null
    /**
     * Null until setListener is called; every callback goes through ?. so results and cancels are
     * dropped without a listener.
     */
    private var listener: PickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pick, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.takePhotoText.setOnClickListener { onCameraClick() }
        binding.openGalleryText.setOnClickListener { onPickClick() }
        binding.selectFileText.setOnClickListener { onDocumentClick() }
    }

    /**
     * Makes a new empty file in the app's external Pictures directory, named JPEG_ plus a
     * yyyyMMdd_HHmmss stamp, an underscore, a random part added by createTempFile and .jpg, so two
     * shots in the same second still differ. Returns null when the fragment has no context or that
     * directory is unavailable.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        // createTempFile needs the directory to exist; if it still cannot write there it throws
        // IOException, which takePhoto catches.
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    private fun onCameraClick() {
        requestCameraPermission()
    }

    private fun onPickClick() {
        pickFromGallery()
    }

    private fun onDocumentClick() {
        pickFromDocuments()
    }

    fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // The gallery and the document picker share the same handling in onActivityResult.
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.select_picture_title)),
            1001
        )
    }

    fun pickFromDocuments() {
        // ACTION_GET_CONTENT lets the user choose from document providers instead of the gallery
        // picker.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.select_picture_title)),
            1003
        )
    }

    fun setListener(listener: PickListener?) {
        this.listener = listener
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun takePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Returns without any callback when the fragment is detached or no installed app handles
        // image capture.
        val context = context ?: return
        // Ensure that there's a camera activity to handle the intent
        val packageManager = context.packageManager ?: return
        takePictureIntent.resolveActivity(packageManager) ?: return
        // Create the File where the photo should go
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            ex.printStackTrace()
            // Error occurred while creating the File
        }
        // Stored even when null, so a failed file creation clears any earlier file and a later
        // 1002 result reports nothing.
        this.photoFile = photoFile
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.personal.sticker.maker.wastickerapps.provider",
                photoFile
            )
            // With EXTRA_OUTPUT the camera saves the full image into photoFile and may return no
            // data Intent, which is why result 1002 reads the stored file.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, 1002)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks end here without any listener call.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1001, 1003 -> {
                if (data == null) {
                    return
                }
                data.data?.let { listener?.onImagePicked(it) }
            }

            1002 -> {
                // Copied to a local val because the mutable property cannot be smart-cast.
                // Uri.fromFile gives a file Uri for the stored file, not the content Uri handed to
                // the camera.
                val photoFileForLambda = photoFile
                if (photoFileForLambda != null) {
                    listener?.let {
                        it.onImagePicked(Uri.fromFile(photoFileForLambda))
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera helper acts only on its own request code, 5.
        onPermissionResult(requestCode, grantResults)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs on back press or an outside tap, not on a programmatic dismiss.
        listener?.onCancel()
    }

    interface PickListener {
        fun onImagePicked(uri: Uri)
        fun onCancel()
    }
}
