/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * a sticker that draws a Bitmap with its own alpha and tint (flat colour SRC_ATOP, colour level
 * MULTIPLY). Only the members the app calls.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapSticker extends Sticker {
    private final Bitmap bitmap;
    private int alpha = 255;

    public BitmapSticker(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Drawable getDrawable() {
        return new BitmapDrawable(null, bitmap);
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        if (colorEnabled) paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        else if (colorLevelEnabled) paint.setColorFilter(new PorterDuffColorFilter(colorLevel, PorterDuff.Mode.MULTIPLY));
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    @Override
    public BitmapSticker clone() throws CloneNotSupportedException {
        return (BitmapSticker) super.clone();
    }
}
