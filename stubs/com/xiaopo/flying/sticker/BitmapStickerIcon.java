/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * a round handle at one corner of the selected sticker, with the event it runs.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    static final float RADIUS = 30f;
    private final int position;
    private StickerIconEvent iconEvent;
    float x, y;

    public BitmapStickerIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    void drawAt(Canvas canvas, float x, float y, Paint paint) {
        this.x = x;
        this.y = y;
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(x, y, RADIUS, paint);
        getDrawable().setBounds((int) (x - RADIUS * 0.6f), (int) (y - RADIUS * 0.6f), (int) (x + RADIUS * 0.6f), (int) (y + RADIUS * 0.6f));
        getDrawable().draw(canvas);
    }

    boolean isHit(float touchX, float touchY) {
        return Math.hypot(touchX - x, touchY - y) <= RADIUS;
    }

    @Override
    public void onActionDown(StickerView stickerView, android.view.MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionDown(stickerView, event);
    }

    @Override
    public void onActionMove(StickerView stickerView, android.view.MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionMove(stickerView, event);
    }

    @Override
    public void onActionUp(StickerView stickerView, android.view.MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionUp(stickerView, event);
    }
}
