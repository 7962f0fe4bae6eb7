/*
 * Lets the user sample a colour from the canvas image by touch. onCreate takes the bitmap from
 * BitmapCache and closes at once when there is none. Each touch event is passed through colorAt,
 * which turns the view point into a bitmap pixel. The colour sampled at ACTION_UP becomes the
 * result.
 */
package com.elrelin.stickermaker.ui.edit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;


import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.databinding.ActivityImageColorPickerBinding;

/**
 * Shows the canvas image left in BitmapCache under "key_color_picker_image"; the colour under a
 * touch shows in the picker row, and lifting the finger returns it as "key_color_from_image".
 */
public class ImageColorPickerActivity extends BaseActivity {
    private ActivityImageColorPickerBinding binding;
    private Bitmap image;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageColorPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        image = BitmapCache.getInstance().getBitmaps().get("key_color_picker_image");
        if (image == null) {
            finish();
            return;
        }
        binding.imageView.setImageBitmap(image);
        // Returning true keeps the rest of the gesture coming to this view, so moves keep updating
        // the swatch until the finger lifts.
        binding.imageView.setOnTouchListener((v, event) -> {
            int color = colorAt(event.getX(), event.getY());
            binding.layoutColorPicker.setBackgroundColor(color);
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                setResult(RESULT_OK, new Intent().putExtra("key_color_from_image", color));
                finish();
            }
            return true;
        });
    }

    /** The image pixel under a point of the image view. */
    private int colorAt(float x, float y) {
        // The image matrix maps bitmap pixels onto the view's content area, so its inverse,
        // applied after the padding is removed, maps the touch back to bitmap coordinates. A
        // matrix that cannot be inverted leaves the identity.
        Matrix inverse = new Matrix();
        binding.imageView.getImageMatrix().invert(inverse);
        float[] point = {x - binding.imageView.getPaddingLeft(), y - binding.imageView.getPaddingTop()};
        inverse.mapPoints(point);
        // The point is clamped to the bitmap, so a touch in the empty margin or past an edge takes
        // the nearest edge pixel; for example, x of -12 gives 0.
        int px = Math.max(0, Math.min(image.getWidth() - 1, (int) point[0]));
        int py = Math.max(0, Math.min(image.getHeight() - 1, (int) point[1]));
        return image.getPixel(px, py);
    }
}
