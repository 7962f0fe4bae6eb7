/*
 * Shows a grid of sticker images given as asset paths and reports which one was tapped. The
 * adapter owns a single list of path strings. setItems replaces its contents and addItem appends,
 * and each sends the matching RecyclerView notification so bound cells stay in step. Each holder
 * loads its image with Glide from an android_asset URI built from the path. A tap on a cell passes
 * that cell's path to the listener, if one has been set.
 */
package com.fentaro.stickermaker.edit;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class StickerEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = StickerEditAdapter.class.getSimpleName();
    private Context context;
    /**
     * The same list instance is kept for the adapter's whole life, and getItems returns it
     * directly rather than a copy.
     */
    private List<String> items;
    private OnStickerClickListener listener;

    public interface OnStickerClickListener {
        void onStickerAssetClick(String stickerPath);

    }

    public StickerEditAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(OnStickerClickListener listener) {
        this.listener = listener;
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Copies the given paths into the adapter's own list instead of keeping the caller's list. A
     * fixed-size input such as the Arrays.asList result from StickerFragment therefore still
     * allows a later addItem.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(String path) {
        items.add(path);
        // The new path sits at the last index, size minus one. For example, appending to three
        // items notifies an insert at index 3.
        notifyItemInserted(items.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker_edit, parent, false);
        return new StickerEditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StickerEditViewHolder) {
            ((StickerEditViewHolder) holder).bindImage(position);
        }
    }

    @Override
    public int getItemCount() {
        // The list is never reassigned after the constructor, so the null branch only guards the
        // zero count.
        return items == null ? 0 : items.size();
    }

    class StickerEditViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgSticker)
        ImageView mImgSticker;

        private StickerEditViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A single listener is attached per inflated view, and recycled holders reuse it, so
            // the position must be read at tap time.
            itemView.setOnClickListener(v -> onClick(v));
        }

        private void onClick(View v) {
            // getAdapterPosition is NO_POSITION while a change is pending, and the tap is dropped.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onStickerAssetClick(items.get(getAdapterPosition()));
            }
        }

        private void bindImage(int position) {
            // Reads the path at the position it is bound to, which holds while updates are pending.
            Log.d(TAG, "onBind: " + items.get(position));
            // sticker paths are relative to the app's assets folder
            Glide.with(context).load(Uri.parse("file:///android_asset/"+items.get(position))).into(mImgSticker);
        }

    }
}
