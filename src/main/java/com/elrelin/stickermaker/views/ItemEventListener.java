/*
 * Callback for selecting an item by position and moving one between positions.
 */
package com.elrelin.stickermaker.views;

public interface ItemEventListener {
    void onItemSelected(int position);
    boolean onItemMoved(int from, int to);
}
