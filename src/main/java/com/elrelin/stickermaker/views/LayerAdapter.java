/*
 * Backs a reorderable list of sticker layers with its own copy of the layers, and reports user
 * actions to a Listener. A tap marks one layer as selected, compared by identity, and redraws
 * every row. A touch on a row's handle asks the DragStartListener to start a drag, after which
 * LayerTouchCallback calls onItemMoved for each step. setListener must be called before any row is
 * clicked or locked, since those clicks call the listener directly.
 */
package com.elrelin.stickermaker.views;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.stickermaker.databinding.ItemLayerStickerBinding;
import com.personal.sticker.maker.wastickerapps.R;
import com.xiaopo.flying.sticker.Sticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of the layer list, topmost layer first: a tap selects the layer, the lock icon locks it
 * and the handle drags it to another place.
 */
public class LayerAdapter extends RecyclerView.Adapter<LayerAdapter.LayerHolder> implements ItemEventListener {
    private final DragStartListener dragStartListener;
    private final List<Sticker> layers = new ArrayList<>();
    private Sticker selectedLayer;
    private Listener listener;

    public LayerAdapter(DragStartListener dragStartListener) {
        this.dragStartListener = dragStartListener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given layers into the adapter's own list. Neither this nor clear notifies the
     * adapter, so the caller refreshes the rows afterwards.
     */
    public void setLayers(List<Sticker> layers) {
        this.layers.clear();
        this.layers.addAll(layers);
    }

    public void clear() {
        layers.clear();
    }

    public void setSelectedLayer(Sticker layer) {
        selectedLayer = layer;
    }

    /**
     * Returns false for an empty list, so "all locked" needs at least one layer and no unlocked
     * one.
     */
    public boolean isAllLocked() {
        for (Sticker layer : layers) if (!layer.isLocked()) return false;
        return !layers.isEmpty();
    }

    @NonNull
    @Override
    public LayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LayerHolder(ItemLayerStickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull LayerHolder holder, int position) {
        Sticker layer = layers.get(position);
        holder.binding.imageView.setImageDrawable(layer.getDrawable());
        holder.binding.imageViewLock.setImageResource(layer.isLocked() ? R.drawable.ic_lock : R.drawable.ic_lock_open);
        holder.itemView.setSelected(layer == selectedLayer);
        // The position is read at click time, so a row moved since it was bound still selects the
        // right layer.
        holder.itemView.setOnClickListener(v -> onItemSelected(holder.getAdapterPosition()));
        holder.binding.imageViewLock.setOnClickListener(v -> listener.onToggleLock(layer));
        holder.binding.imageViewHandle.setOnTouchListener((v, event) -> {
            // Returns false so the touch is not consumed; the drag starts on the first finger-down
            // on the handle, not on a long press.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) dragStartListener.startDrag(holder);
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return layers.size();
    }

    @Override
    public void onItemSelected(int position) {
        selectedLayer = layers.get(position);
        // The whole list is redrawn because both the previously selected row and the new one
        // change their selected state.
        notifyDataSetChanged();
        listener.onLayerClicked(selectedLayer);
    }

    @Override
    public boolean onItemMoved(int from, int to) {
        // Rows are swapped one step at a time as the drag passes a neighbour: dragging row 0 down
        // two places gives a swap of 0 and 1, then of 1 and 2.
        Collections.swap(layers, from, to);
        notifyItemMoved(from, to);
        listener.onLayerMoved(from, to);
        return true;
    }

    public interface Listener {
        void onLayerClicked(Sticker layer);

        void onLayerMoved(int fromPosition, int toPosition);

        void onLayerDeleted(Sticker layer);

        void onToggleLock(Sticker layer);
    }

    static class LayerHolder extends RecyclerView.ViewHolder {
        final ItemLayerStickerBinding binding;

        LayerHolder(ItemLayerStickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
