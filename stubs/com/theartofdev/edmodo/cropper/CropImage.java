/*
 * Stand-in for Android-Image-Cropper's CropImage helper (com.theartofdev.edmodo:android-image-cropper,
 * not served here): the oval cut and the crop screen's builder and result. Only the members the
 * app calls.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_RESULT_URI = "crop_result_uri";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    public static CropImageView.CropResult getActivityResult(Intent data) {
        // No data gives a result with a null Uri; the library returns null.
        return new CropImageView.CropResult(data == null ? null : (Uri) data.getParcelableExtra(EXTRA_RESULT_URI));
    }

    /** Starts CropImageActivity: the user picks an image, crops it and gets back its file. */
    public static final class ActivityBuilder {
        private final Intent intent = new Intent();

        public ActivityBuilder setActivityTitle(CharSequence title) {
            intent.putExtra(CropImageActivity.EXTRA_TITLE, title);
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            // Ignored; the library draws guidelines in the crop window.
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            intent.putExtra(CropImageActivity.EXTRA_RATIO_X, x).putExtra(CropImageActivity.EXTRA_RATIO_Y, y);
            return this;
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(intent.setClass(context, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** A copy of the bitmap, same size, transparent outside the oval that fills it. */
    public static Bitmap toOvalBitmap(Bitmap bitmap) {
        Bitmap oval = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(oval);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return oval;
    }
}
