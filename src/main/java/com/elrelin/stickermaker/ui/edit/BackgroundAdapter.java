/*
 * Supplies Background items to a RecyclerView, loading each picture with Glide from the app's
 * asset texture folder and passing taps to an OnBackgroundSelectedListener. textureMode, fixed at
 * construction, picks one row layout for the whole list. showLocks adds a lock icon from position
 * 30 on. Items are copied in by setBackgrounds.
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

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundHolder> {

    private boolean textureMode;
    private OnBackgroundSelectedListener listener;
    private boolean showLocks;
    private List<Background> backgrounds = new ArrayList<>();
    /**
     * Last tapped item.
     */
    private Background selectedBackground;
    /**
     * Context given to the constructor and used by Glide for every load.
     */
    private Context context;

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type: 1 when textureMode is on and 0 otherwise.
        // onCreateViewHolder inflates item_background for 1 and item_texture for 0.
        return textureMode ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundHolder holder, int position) {
        Glide.with(context).load(Uri.parse("file:///android_asset/texture/"
                + backgrounds.get(position).getPath())).into(holder.imageView);

        // Items from index 30 on show a lock when locks are enabled
        if (showLocks)
            if (position >= 30)
                holder.lockView.setVisibility(View.VISIBLE);
            else {
                holder.lockView.setVisibility(View.INVISIBLE);
            }
        else holder.lockView.setVisibility(View.INVISIBLE);
    }

    @NonNull
    @Override
    public BackgroundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.item_texture : R.layout.item_background, parent, false);
        return new BackgroundHolder(view);
    }

    public void setListener(OnBackgroundSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the adapter's items with a copy of the given ones, so later changes to the caller's
     * list are not seen here.
     */
    public void setBackgrounds(List<Background> backgrounds) {
        this.backgrounds.clear();
        this.backgrounds.addAll(backgrounds);
    }

    public BackgroundAdapter(boolean textureMode, boolean showLock, Context context) {
        this.textureMode = textureMode;
        this.showLocks = showLock;
        this.context = context;
    }

    public interface OnBackgroundSelectedListener {
        void onBackgroundSelected(Background background);
    }

    class BackgroundHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView lockView;

        BackgroundHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            lockView = itemView.findViewById(R.id.imgLock);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // A tap is ignored while no listener is set. There is no lock check, so taps on locked
            // rows still reach the listener.
            if (listener == null) return;
            // During a layout change this is NO_POSITION, and the tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;

            selectedBackground = backgrounds.get(position);
            listener.onBackgroundSelected(selectedBackground);
        }
    }
}
