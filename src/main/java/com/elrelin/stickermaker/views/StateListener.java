/*
 * Pair of no-argument callbacks, one for showing and one for hiding.
 */
package com.elrelin.stickermaker.views;

public interface StateListener {
    void onShow();
    void onHide();
}
