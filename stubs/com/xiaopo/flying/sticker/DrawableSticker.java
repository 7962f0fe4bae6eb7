/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * a sticker that draws a Drawable at its own size. It keeps the flat and colour-level tint the
 * host applies to the drawable, so a copy carries them. Only the members the app calls.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    @Override
    public DrawableSticker clone() throws CloneNotSupportedException {
        DrawableSticker copy = (DrawableSticker) super.clone();
        copy.drawable = drawable.getConstantState().newDrawable().mutate();
        copy.drawable.setAlpha(drawable.getAlpha());
        if (colorEnabled) copy.drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        else if (colorLevelEnabled) copy.drawable.setColorFilter(colorLevel, PorterDuff.Mode.MULTIPLY);
        return copy;
    }
}
