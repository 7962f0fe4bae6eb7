/*
 * Shows an ordered list of stickers in a RecyclerView, followed by one extra cell that asks for a
 * new sticker. Positions 0 to size-1 map straight onto the sticker list and position size is the
 * add cell, so list indices and adapter positions agree for every sticker. Clicks on a sticker,
 * its delete icon and the add cell go to one StickerActionListener with the adapter position.
 * Callers then change the list through this adapter's methods, which send the matching notify
 * call.
 */
package com.fentaro.stickermaker;

import android.content.Context;
import android.net.Uri;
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
import com.elrelin.stickermaker.whatsappbasecode.Sticker;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_ADD = 0;
  private static final int VIEW_TYPE_STICKER = 1;

  private Context context;
  /**
   * setStickers copies into this list rather than keeping the caller's list, but getStickers hands
   * out this live list, so changing that list directly sends no change notifications.
   */
  private List<Sticker> stickers;

  public StickerAdapter(Context context) {
    this.context = context;
    stickers = new ArrayList<>();
  }

  public void addSticker(Sticker sticker) {
    stickers.add(sticker);
    // Example: with 2 stickers, adding one makes the size 3. The new sticker is inserted at
    // position 2, before the add cell, which moves down to 3.
    notifyItemInserted(stickers.size() - 1);
  }

  public void setStickerUri(int position, Uri stickerUri) {
    // Callers must pass a non-negative position; positions at or past the sticker count, such as
    // the add cell's, are ignored.
    if (position < stickers.size()) {
      stickers.get(position).setUri(stickerUri);
      notifyItemChanged(position);
    }
  }

  public void replaceSticker(int position, Sticker sticker) {
    if (position < stickers.size()) {
      stickers.set(position, sticker);
      notifyItemChanged(position);
    }
  }

  public List<Sticker> getStickers() {
    return stickers;
  }

  public void setStickers(List<Sticker> stickers) {
    this.stickers.clear();
    this.stickers.addAll(stickers);
    notifyDataSetChanged();
  }

  public Sticker getSticker(int position) {
    if (position >= 0 && position < stickers.size()) {
      return stickers.get(position);
    }
    return null;
  }

  public void setListener(StickerActionListener listener) {
    this.listener = listener;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The view type comes from getItemViewType, which marks only the last position as the add
    // cell.
    if (viewType == VIEW_TYPE_ADD) {
      View addView = LayoutInflater.from(context)
          .inflate(R.layout.item_add_sticker, parent, false);
      return new AddViewHolder(addView);
    }
    View stickerView = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false);
    return new StickerViewHolder(stickerView);
  }

  @Override
  public void onBindViewHolder(
      @NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof StickerViewHolder) {
      ((StickerViewHolder) holder).bindSticker();
    }
  }

  @Override
  public int getItemCount() {
    // One more than the sticker count, for the trailing add cell; an empty list still shows that
    // cell, giving a count of 1.
    return stickers != null ? stickers.size() + 1 : 1;
  }

  @Override
  public int getItemViewType(int position) {
    // The last item is always the "add sticker" button
    if (position == getItemCount() - 1) {
      return VIEW_TYPE_ADD;
    }
    return VIEW_TYPE_STICKER;
  }

  class AddViewHolder extends RecyclerView.ViewHolder {

    private AddViewHolder(@NonNull View itemView) {
      super(itemView);
      itemView.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View view) {
      if (listener != null) {
        listener.onAddRequested();
      }
    }
  }

  class StickerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvNum)
    TextView mTvNum;
    @BindView(R.id.imgDelete)
    ImageView mImgDel;
    @BindView(R.id.imgEmoji)
    ImageView mImgEmoji;

    private StickerViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this::onItemClick);
      mImgDel.setOnClickListener(this::onDeleteClick);
    }

    private void onItemClick(View view) {
      if (listener != null) {
        // The position is read at click time, not stored at bind time, so it stays correct after
        // items above this one are removed.
        listener.onStickerClicked(getAdapterPosition());
      }
    }

    private void onDeleteClick(View view) {
      if (listener != null) {
        listener.onStickerDeleted(getAdapterPosition());
      }
    }

    private void bindSticker() {
      // Uses the holder's current position; the number shown is one-based, so the sticker at index
      // 0 is labelled 1.
      Sticker sticker = stickers.get(getAdapterPosition());
      if (sticker != null) {
        mTvNum.setText(String.valueOf(getAdapterPosition() + 1));
        Glide.with(context)
            .load(sticker.getUri())
            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(mImgEmoji);
      }
    }
  }

  private StickerActionListener listener;

  public interface StickerActionListener {
    void onStickerClicked(int position);

    void onStickerDeleted(int position);

    void onAddRequested();
  }

  public void removeSticker(int position) {
    if (position >= 0 && position < stickers.size()) {
      stickers.remove(position);
      // Removing the last sticker needs only a removal notice. Removing an earlier one also
      // rebinds the items that shift up, so their numbers are recomputed. For example, with 4
      // stickers, removing index 1 leaves 3 and rebinds from position 1 with a count of 3 - 1 + 1
      // = 3.
      if (position == stickers.size()) {
        notifyItemRemoved(position);
      } else {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, stickers.size() - position + 1);
      }
    }
  }
}
