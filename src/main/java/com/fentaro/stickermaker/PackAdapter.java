/*
 * RecyclerView adapter that lists sticker packs followed by one trailing add tile. It keeps its
 * own list, filled by setPacks or addPack, and both view holders read that list and the shared
 * actionListener. A pack row reports its pack and position, and the add tile reports an add
 * request. Pack rows load tray images with Glide with caching turned off.
 */
package com.fentaro.stickermaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class PackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PACK = 0;
    private static final int TYPE_ADD = 1;

    private Context context;
    /**
     * Owned by the adapter; setPacks copies the entries in, so later changes to the caller's list
     * are not seen here.
     */
    private List<StickerPack> packs;
    private PackActionListener actionListener;

    public PackAdapter(Context context) {
        this.context = context;
        packs = new ArrayList<>();
    }

    public void setActionListener(PackActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPacks(List<StickerPack> packs) {
        this.packs.clear();
        this.packs.addAll(packs);
        notifyDataSetChanged();
    }

    public void addPack(StickerPack pack) {
        packs.add(pack);
        // The new pack takes the index after the last pack. With 3 packs it lands at 3, and the
        // add tile moves from 3 to 4.
        notifyItemInserted(packs.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_pack, viewGroup, false);
            return new AddPackViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_pack, viewGroup, false);
            return new PackViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Add rows have nothing to bind; pack rows read their data by adapter position rather than
        // by the position argument.
        if (viewHolder instanceof PackViewHolder) {
            ((PackViewHolder) viewHolder).bindPack();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the add tile in both branches, so an empty list still
        // shows one row.
        return packs != null ? packs.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the add tile. With 3 packs the count is 4, positions 0 to 2 are
        // packs and 3 is add; with no packs, position 0 is add.
        if (packs.size() == 0 || position == getItemCount() - 1) return TYPE_ADD;
        else return TYPE_PACK;
    }

    class PackViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgTrayIcon) ImageView mImgTrayIcon;
        @BindView(R.id.tvName) TextView mTvName;
        @BindView(R.id.tvAuthor) TextView mTvAuthor;

        private PackViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // getAdapterPosition returns -1 while the row has no position in the adapter, and
            // clicks at that moment are ignored.
            if (actionListener != null && getAdapterPosition() >= 0)
                actionListener.onPackClick(packs.get(getAdapterPosition()), getAdapterPosition());
        }

        private void bindPack() {
            // Stops at the add slot's index or any position past the list, which packs cannot
            // supply.
            if (getAdapterPosition() >= packs.size()) return;

            StickerPack pack = packs.get(getAdapterPosition());
            if (pack == null) {
                return;
            }
            mTvName.setText(pack.getName());
            mTvAuthor.setText(pack.getPublisher());

            if (pack.getTrayImageUri() != null) {
                // Memory and disk caching are both off, so every bind reloads the image from the
                // URI and a tray file replaced at the same URI shows its new content.
                Glide.with(context).load(pack.getTrayImageUri())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                        ).into(mImgTrayIcon);
            } else {
                mImgTrayIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_insert_photo_black_32dp));
            }
        }
    }

    class AddPackViewHolder extends RecyclerView.ViewHolder {
        private AddPackViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onAddClick);
        }

        private void onAddClick(View view) {
            if (actionListener != null) actionListener.onAddPackClick();
        }
    }

    public interface PackActionListener {
        void onPackClick(StickerPack pack, int position);

        void onAddPackClick();
    }
}
