package com.elrelin.stickermaker.views;

/**
 * How FreehandView turns the user's stroke into a selection.
 */
public enum CropShape {
    /**
     * Freehand keeps every sample; Square and Circle use only the first and last.
     */
    Freehand, Square, Circle
}
