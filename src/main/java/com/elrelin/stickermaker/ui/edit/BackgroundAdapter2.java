/*
 * Adapts a list of backgrounds into a grid of thumbnails loaded with Glide from the assets
 * background folder, and can optionally lock the items from position 30 onward. A tap records the
 * item as selected, and the listener is told only when that item is unlocked. setBackgrounds
 * copies into the adapter's own list without notifying the view, so the caller has to request a
 * refresh afterwards.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrelin.stickermaker.model.Background;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class BackgroundAdapter2 extends RecyclerView.Adapter<BackgroundAdapter2.BackgroundViewHolder> {
    private List<Background> backgrounds;
    private Context context;
    private boolean lockEnabled;
    /**
     * The last item tapped, stored even when the item is locked and so never reported.
     */
    private Background selected;
    private BackgroundListener listener;

    public BackgroundAdapter2(Context context, boolean lockEnabled) {
        this.backgrounds = new ArrayList<>();
        this.context = context;
        this.lockEnabled = lockEnabled;
    }

    public int getItemCount() {
        return this.backgrounds.size();
    }

    public void onBindViewHolder(@NonNull BackgroundViewHolder backgroundViewHolder, int position) {
        Background background = backgrounds.get(position);
        Glide.with(this.context).load(Uri.parse("file:///android_asset/background/" + background.getPath())).into(backgroundViewHolder.imageView);

        // With locking enabled, every item from position 30 on shows a lock
        if (!this.lockEnabled) {
            // Every branch sets the visibility because holders are recycled, and a lock shown for
            // an earlier item would otherwise stay on the row.
            backgroundViewHolder.lockView.setVisibility(View.INVISIBLE);
        } else if (position >= 30) {
            backgroundViewHolder.lockView.setVisibility(View.VISIBLE);
        } else {
            backgroundViewHolder.lockView.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    public BackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, parent, false);
        return new BackgroundViewHolder(view);
    }

    public void setBackgrounds(List<Background> backgrounds) {
        this.backgrounds.clear();
        // Clearing and then adding keeps the adapter's own list, so later changes to the caller's
        // list do not reach it.
        this.backgrounds.addAll(backgrounds);
    }

    public void setListener(BackgroundListener listener) {
        this.listener = listener;
    }

    public void setLockEnabled(boolean lockEnabled) {
        // Takes effect on the next bind and the next tap, because this method does not refresh the
        // rows.
        this.lockEnabled = lockEnabled;
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView lockView;

        BackgroundViewHolder(View itemView) {
            super(itemView);

            this.imageView = itemView.findViewById(R.id.imageView);
            this.lockView = itemView.findViewById(R.id.imgLock);

            itemView.setOnClickListener((view) -> {
                this.onItemClick(view);
            });

        }

        private void onItemClick(View view) {
            // Without a listener the tap changes nothing, and selected keeps its old value.
            if (listener == null) {
                return;
            }

            // NO_POSITION while the layout is changing, and the tap is dropped.
            int position = this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selected = backgrounds.get(position);

            // Locked items are remembered but not passed to the listener
            if (!lockEnabled || position < 30) {
                listener.onBackgroundSelected(selected);
            }
        }
    }

    public interface BackgroundListener {
        void onBackgroundSelected(Background background);
    }
}
