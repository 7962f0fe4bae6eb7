/*
 * Process-wide map from string keys to bitmaps, created lazily on the first getInstance call.
 * getBitmaps hands out the live map, so all callers share and edit the same entries.
 */
package com.elrelin.stickermaker.ui.edit;

import android.graphics.Bitmap;

import java.util.HashMap;

public class BitmapCache {
    private static BitmapCache instance;
    private HashMap<String, Bitmap> bitmaps;

    private BitmapCache() {
        this.bitmaps = new HashMap<>();
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }

        return instance;
    }

    public HashMap<String, Bitmap> getBitmaps() {
        return bitmaps;
    }
}
