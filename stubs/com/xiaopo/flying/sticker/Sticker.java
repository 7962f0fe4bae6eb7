/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * an item on the sticker canvas. Only the members the app calls.
 */
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

public abstract class Sticker {
    private boolean locked;

    public abstract Drawable getDrawable();

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
