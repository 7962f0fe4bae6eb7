/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served
 * here): the image view with a crop window. Only the members the app calls. The window is kept in
 * the image's pixels; dragging inside it moves it, dragging one of its corners resizes it.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {

    public enum CropShape {RECTANGLE, OVAL}

    public enum Guidelines {OFF, ON_TOUCH, ON}

    /** The outcome of the crop screen: the cropped image's file, or null when it failed. */
    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    private Bitmap bitmap;
    private final RectF cropRect = new RectF();
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    /** -1: moving the window; 0..3: the corner being dragged (left-top, right-top, right-bottom, left-bottom). */
    private int dragCorner;
    private boolean dragging;
    private final float[] last = new float[2];

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
    }

    /** Decodes the image off the main thread, then shows it; an unreadable image leaves the view empty. */
    public void setImageUriAsync(Uri uri) {
        new Thread(() -> {
            Bitmap decoded = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                // Decodes at full size with no EXIF rotation, while the library samples the image
                // down and turns it upright from its EXIF orientation; a failure here just leaves
                // the view empty, with no error callback.
                decoded = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap result = decoded;
            new Handler(Looper.getMainLooper()).post(() -> setImageBitmap(result));
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        resetCropRect();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetCropRect();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        setFixedAspectRatio(true);
    }

    /** The part of the image under the window, at the image's own resolution. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int left = clamp(Math.round(cropRect.left), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round(cropRect.top), 0, bitmap.getHeight() - 1);
        int right = clamp(Math.round(cropRect.right), left + 1, bitmap.getWidth());
        int bottom = clamp(Math.round(cropRect.bottom), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** The cropped image scaled down, keeping its ratio, to fit inside reqWidth x reqHeight. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        Bitmap cropped = getCroppedImage();
        if (cropped == null) return null;
        float scale = Math.min(1f, Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight()));
        if (scale >= 1f) return cropped;
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                Math.max(1, Math.round(cropped.getHeight() * scale)), true);
    }

    /** The window starts centred, inset by a tenth of the image on each side, in the fixed ratio if one is set. */
    private void resetCropRect() {
        if (bitmap == null) {
            cropRect.setEmpty();
        } else {
            float w = bitmap.getWidth() * 0.8f;
            float h = bitmap.getHeight() * 0.8f;
            if (fixedAspectRatio) {
                float ratio = aspectRatioX / (float) aspectRatioY;
                if (w / h > ratio) w = h * ratio; else h = w / ratio;
            }
            float left = (bitmap.getWidth() - w) / 2;
            float top = (bitmap.getHeight() - h) / 2;
            cropRect.set(left, top, left + w, top + h);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF window = new RectF(cropRect);
        getImageMatrix().mapRect(window);
        window.offset(getPaddingLeft(), getPaddingTop());
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(window, Path.Direction.CW);
            canvas.drawPath(outside, dimPaint);
            canvas.drawOval(window, borderPaint);
        } else {
            outside.addRect(window, Path.Direction.CW);
            canvas.drawPath(outside, dimPaint);
            // Draws only the dimmed outside and the border, never the guidelines the library can
            // show.
            canvas.drawRect(window, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = inverse.mapRadius(24 * getResources().getDisplayMetrics().density);
                float[] corners = {cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                        cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
                dragCorner = -1;
                for (int i = 0; i < 4; i++) {
                    // Only the four corners and the inside can be grabbed here; the library's crop
                    // window also resizes from its edges.
                    if (Math.hypot(p[0] - corners[2 * i], p[1] - corners[2 * i + 1]) <= reach) dragCorner = i;
                }
                dragging = dragCorner >= 0 || cropRect.contains(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                if (dragCorner < 0) moveWindow(p[0] - last[0], p[1] - last[1]);
                else resizeWindow(clampF(p[0], 0, bitmap.getWidth()), clampF(p[1], 0, bitmap.getHeight()));
                invalidate();
                break;
            default:
                dragging = false;
        }
        last[0] = p[0];
        last[1] = p[1];
        return dragging;
    }

    private void moveWindow(float dx, float dy) {
        dx = clampF(dx, -cropRect.left, bitmap.getWidth() - cropRect.right);
        dy = clampF(dy, -cropRect.top, bitmap.getHeight() - cropRect.bottom);
        cropRect.offset(dx, dy);
    }

    /** The corner opposite the dragged one stays put. */
    private void resizeWindow(float x, float y) {
        float anchorX = dragCorner == 0 || dragCorner == 3 ? cropRect.right : cropRect.left;
        float anchorY = dragCorner < 2 ? cropRect.bottom : cropRect.top;
        // The window can shrink to one image pixel here; the library keeps a minimum crop window
        // size.
        float w = Math.max(1, Math.abs(x - anchorX));
        float h = Math.max(1, Math.abs(y - anchorY));
        if (fixedAspectRatio) {
            h = w * aspectRatioY / aspectRatioX;
            float room = y >= anchorY ? bitmap.getHeight() - anchorY : anchorY;
            if (h > room) {
                h = room;
                w = h * aspectRatioX / aspectRatioY;
            }
        }
        float left = x >= anchorX ? anchorX : anchorX - w;
        float top = y >= anchorY ? anchorY : anchorY - h;
        cropRect.set(left, top, left + w, top + h);
        dragCorner = (x >= anchorX ? (y >= anchorY ? 2 : 1) : (y >= anchorY ? 3 : 0));
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static float clampF(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
