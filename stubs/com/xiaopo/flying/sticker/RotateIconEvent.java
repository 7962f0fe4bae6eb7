/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * the handle event that turns the current sticker as the handle is dragged.
 */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class RotateIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event, false);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
