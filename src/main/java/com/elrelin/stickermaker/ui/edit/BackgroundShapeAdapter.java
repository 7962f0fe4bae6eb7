/*
 * Shows background shapes as a selectable list. Each row is a white bitmap of size 64 drawn from
 * the shape's path, with a check mark on the selected row. A tap records the position, reports the
 * shape to the listener, and rebinds every row so only that row keeps its check.
 */
package com.elrelin.stickermaker.ui.edit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.stickermaker.model.BGShape;
import com.elrelin.stickermaker.utils.PathBitmapUtils;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class BackgroundShapeAdapter extends RecyclerView.Adapter<BackgroundShapeAdapter.ShapeViewHolder> {
    private List<BGShape> shapes = new ArrayList<>();
    /**
     * -1 means nothing is selected, so no row shows a check until the first tap.
     */
    private int selectedPosition = -1;
    private OnShapeSelectedListener listener;

    @NonNull
    @Override
    public ShapeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_bg_shape, parent, false);
        return new ShapeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeViewHolder holder, int position) {
        if(selectedPosition == position){
            holder.checkImage.setVisibility(View.VISIBLE);
        }else{
            holder.checkImage.setVisibility(View.INVISIBLE);
        }
        // The bitmap is rebuilt from the path on every bind. This adapter does not cache it.
        Bitmap bitmap = PathBitmapUtils.pathToBitmap(shapes.get(position), 64, Color.WHITE);
        holder.shapeImage.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return shapes.size();
    }

    /**
     * Copies into the adapter's own list without notifying, so the caller must refresh, as
     * loadShapes does.
     */
    public void setShapes(List<BGShape> shapes) {
        this.shapes.clear();
        this.shapes.addAll(shapes);
    }

    public void setListener(OnShapeSelectedListener listener) {
        this.listener = listener;
    }

    class ShapeViewHolder extends RecyclerView.ViewHolder {
        private ImageView shapeImage;
        private ImageView checkImage;

        ShapeViewHolder(View itemView) {
            super(itemView);
            shapeImage = itemView.findViewById(R.id.imgShape);
            checkImage = itemView.findViewById(R.id.imgCheck);
            itemView.setOnClickListener(this::handleClick);
        }

        private void handleClick(final View itemView) {
            // The position is stored before the NO_POSITION check. A tap with no position leaves
            // it at -1, clearing every check without a callback.
            selectedPosition = getAdapterPosition();
            if (listener != null && selectedPosition != RecyclerView.NO_POSITION) {
                listener.onShapeSelected(shapes.get(selectedPosition));
            }
            // Rebinding everything is needed because the previously checked row must also redraw
            // to hide its check.
            notifyDataSetChanged();
        }
    }

    public interface OnShapeSelectedListener {
        void onShapeSelected(BGShape shape);
    }
}
