/*
 * Supplies Art items to a RecyclerView and reports taps on them. The adapter keeps its own copy of
 * the items, filled by setArts. It hands image loading and tap handling to one
 * OnArtSelectedListener, which must be set before rows are bound because onBindViewHolder calls it
 * for every row. When locks are shown, rows from position 30 on get a lock icon, and taps on them
 * stop before reaching the listener.
 */
package com.elrelin.stickermaker.ui.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.stickermaker.model.Art;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class ArtAdapter extends RecyclerView.Adapter<ArtAdapter.ArtHolder> {

    private OnArtSelectedListener listener;
    /**
     * Set by the constructor and setShowLocks; it drives both the lock icon in onBindViewHolder
     * and the tap gate in onItemClick.
     */
    private boolean showLocks;
    private List<Art> arts = new ArrayList<>();
    /**
     * Last tapped item, recorded even when a lock then blocks the tap.
     */
    private Art selectedArt;

    public ArtAdapter(boolean showLock) {
        this.showLocks = showLock;

    }

    @Override
    public int getItemCount() {
        return arts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ArtHolder holder, final int position) {
        Art art = arts.get(position);
        // The host loads the picture for the item's path into this row's image view.
        listener.loadImage(art.getPath(), holder.imageView);

        // Items from index 30 on show a lock when locks are enabled
        if (showLocks)
            if (position >= 30)
                holder.lockView.setVisibility(View.VISIBLE);
            else
                holder.lockView.setVisibility(View.INVISIBLE);
        else holder.lockView.setVisibility(View.INVISIBLE);
    }

    @NonNull
    @Override
    public ArtHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_art, parent, false);

        return new ArtHolder(view);
    }

    /**
     * Replaces the adapter's items with a copy of the given ones, so later changes to the caller's
     * list are not seen here.
     */
    public void setArts(List<Art> arts) {
        this.arts.clear();
        this.arts.addAll(arts);
    }

    public class ArtHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView lockView;

        public ArtHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            lockView = itemView.findViewById(R.id.imgLock);
            itemView.setOnClickListener((view) -> {
                onItemClick(view);
            });
        }

        private void onItemClick(View view) {
            // During a layout change this is NO_POSITION, and the tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            selectedArt = arts.get(position);

            // With locks on, a tap at position 30 or above has already set selectedArt but returns
            // here, so the listener never hears of it: position 29 passes, position 30 stops.
            if (showLocks)
                if (position >= 30)
                    return;
            listener.onArtSelected(selectedArt);
        }
    }

    public void setListener(OnArtSelectedListener listener) {
        this.listener = listener;
    }

    public void setShowLocks(boolean showLocks) {
        this.showLocks = showLocks;
    }

    /**
     * Both callbacks go to the host: loadImage fills each bound row, and onArtSelected receives
     * taps that pass the lock check.
     */
    public interface OnArtSelectedListener {
        void onArtSelected(Art art);

        void loadImage(String path, ImageView imageView);
    }


}
