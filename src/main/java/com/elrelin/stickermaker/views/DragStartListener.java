package com.elrelin.stickermaker.views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging a list row, from its drag handle.
 */
public interface DragStartListener {
    /**
     * Called on the handle's finger down, since long-press dragging is off.
     */
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
