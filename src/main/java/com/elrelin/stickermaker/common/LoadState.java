package com.elrelin.stickermaker.common;

/**
 * Progress of a background load or save that a screen shows.
 */
public enum LoadState {
    /**
     * LOADING shows the progress view and FAIL shows a toast on the detail screen.
     */
    NONE, LOADING, COMPLETED, FAIL
}
