/*
 * Loads a picked image through Glide on the IO dispatcher, hands a bitmap to saveBitmapToCutout
 * and reports progress through LiveData. loadImage does the whole job in one call and can mask the
 * image to a circle first. loadBitmap only fetches a bitmap into bitmapLiveData, which saveImage
 * saves later. stateLiveData moves from NONE to LOADING and then to COMPLETED or FAIL.
 * messageLiveData carries user-facing error text, and the visibility LiveData is derived from the
 * state.
 */
package com.elrelin.stickermaker.ui.crop

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elrelin.stickermaker.base.BaseViewModel
import com.elrelin.stickermaker.utils.ResultCallback
import com.elrelin.stickermaker.utils.saveBitmapToCutout
import com.personal.sticker.maker.wastickerapps.R
import kotlin.math.max
import kotlin.math.min

class CropViewModel (private val application: Application) : BaseViewModel() {

    /**
     * Only loadBitmap fills this; saveImage reads it and does nothing while it is still null.
     */
    private val bitmapLiveData = MutableLiveData<Bitmap?>()

    private val messageLiveData = MutableLiveData<String?>()
    private val stateLiveData = MutableLiveData<CropState>()

    /**
     * VISIBLE only for LOADING; NONE, COMPLETED and FAIL all map to GONE.
     */
    private val visibilityLiveData: LiveData<Int> = stateLiveData.map {
        if (it == CropState.LOADING) View.VISIBLE else View.GONE
    }

    init {
        bitmapLiveData.value = null
        messageLiveData.value = null
        stateLiveData.value = CropState.NONE
    }

    fun getMessage(): LiveData<String?> {
        return messageLiveData
    }

    fun getVisibility(): LiveData<Int> {
        return visibilityLiveData
    }

    fun getState(): LiveData<CropState> {
        return stateLiveData
    }

    /**
     * A null uri does nothing and leaves the state unchanged. The state is set with value rather
     * than postValue, so this must be called on the main thread.
     */
    fun loadImage(uri: Uri?, isCircle: Boolean) {
        uri?.let {
            stateLiveData.value = CropState.LOADING
            doBackground {
                val bitmap = try {
                    // Blocks the IO thread until Glide delivers a bitmap scaled down to fit within
                    // MAX_SIZE by MAX_SIZE, keeping its aspect ratio.
                    Glide.with(application).asBitmap().load(it).downsample(DownsampleStrategy.CENTER_INSIDE)
                        .submit(MAX_SIZE, MAX_SIZE).get()
                } catch (e: Exception) {
                    // An unreadable image ends the crop in FAIL with a message for the user.
                    messageLiveData.postValue(application.getString(R.string.error))
                    stateLiveData.postValue(CropState.FAIL)
                    return@doBackground
                }
                if (isCircle) {
                    // The square side is the longer edge, e.g. 800x600 gives a 800x800 canvas;
                    // the circle is as wide as the shorter edge, so the image covers it.
                    val max = max(bitmap.width, bitmap.height)
                    // An ARGB_8888 bitmap starts fully transparent, so the area outside the circle
                    // stays transparent.
                    val circleBitmap = Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(circleBitmap)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.style = Paint.Style.FILL
                    canvas.drawCircle(max / 2f, max / 2f, min(bitmap.width, bitmap.height) / 2f, paint)
                    // SRC_IN keeps image pixels only where the circle was already painted, so the
                    // circle works as a mask.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    // The image is centred on the square, so the circle shows its middle.
                    canvas.drawBitmap(bitmap, (max - bitmap.width) / 2f, (max - bitmap.height) / 2f, paint)
                    // Success posts COMPLETED; failure posts FAIL together with a save error
                    // message. The path given to onSuccess is not used.
                    saveBitmapToCutout(application, circleBitmap, object : ResultCallback {
                        override fun onSuccess(path: String) {
                            stateLiveData.postValue(CropState.COMPLETED)
                        }

                        override fun onFail() {
                            stateLiveData.postValue(CropState.FAIL)
                            messageLiveData.postValue(application.getString(R.string.save_error))
                        }
                    })
                } else {
                    // Without the circle option, the downsampled bitmap is saved unchanged, with
                    // the same callback handling.
                    saveBitmapToCutout(application, bitmap, object : ResultCallback {
                        override fun onSuccess(path: String) {
                            stateLiveData.postValue(CropState.COMPLETED)
                        }

                        override fun onFail() {
                            stateLiveData.postValue(CropState.FAIL)
                            messageLiveData.postValue(application.getString(R.string.save_error))
                        }
                    })
                }

            }
        }
    }

    /**
     * Unlike loadImage, this neither changes the state nor saves anything; it only publishes the
     * loaded bitmap for saveImage.
     */
    fun loadBitmap(uri: Uri) {
        doBackground {
            Glide.with(application).asBitmap().load(uri)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {
                            bitmapLiveData.postValue(resource)
                        } else {
                            messageLiveData.postValue(application.getString(R.string.error))
                        }

                        // Returning false leaves Glide's normal handling of the result in place.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A load error reaches the user only as a message; the state is not
                        // changed.
                        messageLiveData.postValue(application.getString(R.string.error))
                        return false
                    }

                }).submit(MAX_SIZE, MAX_SIZE).get()

        }
    }

    /**
     * Saves the bitmap delivered by loadBitmap; if none has arrived yet, nothing happens and the
     * state stays as it was. Must be called on the main thread because the state is set with
     * value.
     */
    fun saveImage() {
        bitmapLiveData.value?.let {
            stateLiveData.value = CropState.LOADING
            saveBitmapToCutout(application, it, object : ResultCallback {
                override fun onSuccess(path: String) {
                    stateLiveData.postValue(CropState.COMPLETED)
                }

                override fun onFail() {
                    stateLiveData.postValue(CropState.FAIL)
                    messageLiveData.postValue(application.getString(R.string.save_error))
                }
            })
        }
    }


    // các trạng thái của cắt ảnh
    enum class CropState {
        NONE, // Mặc định
        LOADING, // hiển thị vòng quay
        COMPLETED, // khi lưu xong nó có thể đóng
        FAIL // khi bị lỗi
    }

    companion object {
        /**
         * Target width and height in pixels for both Glide requests.
         */
        private const val MAX_SIZE = 1000
    }
}
