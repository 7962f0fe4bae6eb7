/*
 * Connects ItemTouchHelper to the layer list: rows may be dragged up or down but never swiped, and
 * each move is passed on to an ItemEventListener with the two adapter positions.
 */
package com.elrelin.stickermaker.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the layer list be reordered by dragging a row's handle up or down.
 */
public class LayerTouchCallback extends ItemTouchHelper.Callback {
    private final ItemEventListener listener;

    public LayerTouchCallback(ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off, so that dragging starts only from the handle, through DragStartListener.
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning the listener's answer tells ItemTouchHelper whether the rows were really
        // moved.
        return listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
