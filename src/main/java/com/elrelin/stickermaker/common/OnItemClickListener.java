package com.elrelin.stickermaker.common;

import android.view.View;

/**
 * Tells the host which list item was tapped.
 */
public interface OnItemClickListener<T> {
    /**
     * view is the tapped view; item is the element at position.
     */
    void onItemClick(View view, int position, T item);
}
