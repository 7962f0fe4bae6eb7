package com.elrelin.stickermaker.views;

import android.graphics.Path;

/**
 * What FreehandView reports while the user draws a selection, and the finished selection.
 */
public interface CropCallback {
    /**
     * Called on every finger down, before any stroke handling.
     */
    void onTouchDown();

    void onTouchUp();

    /**
     * The path is in source-image coordinates, not view coordinates.
     */
    void onCropped(Path path);
}
