/*
 * Shows color swatches built from color strings, paints each cell with Color.parseColor, and
 * reports the tapped string to OnColorSelectedListener. setColors replaces the contents by copying
 * the given list.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private Context context;
    /**
     * Each string must be one that Color.parseColor accepts, such as "#RRGGBB" or a named color,
     * or binding throws IllegalArgumentException.
     */
    private List<String> colors;
    private OnColorSelectedListener listener;

    public ColorAdapter(Context context) {
        this.context = context;
        this.colors = new ArrayList<>();
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, so item styling
        // follows that context.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_color_cell, parent, false);

        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        holder.bindColor(position);
    }

    @Override
    public int getItemCount() {
        // colors is set in the constructor and never reassigned here, so this guard only covers
        // null.
        return colors == null ? 0 : colors.size();
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Copies without notifying, so later changes to the caller's list do not reach the adapter.
     * The caller must refresh to show the new colors.
     */
    public void setColors(List<String> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        private ImageView colorView;

        private ColorViewHolder(View itemView) {
            super(itemView);

            colorView = itemView.findViewById(R.id.img);
            // The click is set on the swatch image, not the whole item, so only taps on the image
            // register.
            colorView.setOnClickListener(this::onItemClicked);
        }

        private void bindColor(int position) {
            applyColor(position);
        }

        private void onItemClicked(View v) {
            notifyColorPicked();
        }

        private void applyColor(int position) {
            // Uses the position passed to onBindViewHolder, which holds while updates are pending.
            colorView.setBackgroundColor(Color.parseColor(colors.get(position)));
        }

        void notifyColorPicked() {
            // A tap while the list is laid out again has no position and is dropped.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onColorPicked(colors.get(getAdapterPosition()));
            }
        }
    }

    public interface OnColorSelectedListener {
        void onColorPicked(String color);
    }
}
