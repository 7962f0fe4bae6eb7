/*
 * Shows sticker packs in a RecyclerView, each row holding the tray icon, the pack name and a strip
 * of sticker previews. submitList passes the list to an AsyncListDiffer, which matches packs by
 * identifier and compares them by equality. Both getItemCount and onBindViewHolder read
 * differ.currentList. Each bind rebuilds the preview strip, inflating one image view per shown
 * sticker and widening right margins to reach stickerSpacing. setLayoutSizes changes the count and
 * spacing, but only a count change refreshes the rows already shown.
 */
package com.elrelin.stickermaker.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrelin.stickermaker.utils.ImageLoader
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.personal.sticker.maker.wastickerapps.R
import com.elrelin.stickermaker.common.OnItemClickListener

/**
 * Adapter for displaying sticker packs in a RecyclerView.
 * Handles:
 * - Loading and displaying sticker pack items
 * - Managing individual sticker image loading and margins
 * - Handling click events
 */
class StickerPackAdapter(private var onItemClickListener: OnItemClickListener<StickerPack>? = null) :
    RecyclerView.Adapter<StickerPackAdapter.StickerPackViewHolder>() {

    /**
     * Upper limit on previews per row; 0 or a negative value shows none, because the loop range is
     * then empty.
     */
    private var maxVisibleStickers = 5 // Default value
    /**
     * Target sum of a preview's left and right margins, in pixels.
     */
    private var stickerSpacing = 8 // Default value in pixels

    private val diffCallback = StickerPackDiffCallback()
    /**
     * The differ holds the list this adapter shows and sends its computed changes back to this
     * adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    class StickerPackDiffCallback : DiffUtil.ItemCallback<StickerPack>() {
        // Packs with the same identifier count as the same row, even if their contents changed.
        override fun areItemsTheSame(oldItem: StickerPack, newItem: StickerPack) =
            oldItem.identifier == newItem.identifier

        // This relies on StickerPack equality to decide whether a row must be rebound.
        override fun areContentsTheSame(oldItem: StickerPack, newItem: StickerPack) =
            oldItem == newItem
    }

    inner class StickerPackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = itemView.findViewById(R.id.imgIcon)
        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val stickersLayout: LinearLayout = itemView.findViewById(R.id.llStickers)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerPackViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_pack, parent, false)
        return StickerPackViewHolder(view)
    }

    override fun onBindViewHolder(holder: StickerPackViewHolder, position: Int) {
        val currentList = differ.currentList
        // Returns without binding when the position is outside the current list, leaving the
        // holder as it was.
        if (currentList.isEmpty() || position < 0 || position >= currentList.size) return

        val stickerPack = currentList[position] ?: return

        val context = holder.itemView.context

        ImageLoader.loadUriUncached(context, stickerPack.trayImageUri, holder.iconView)

        holder.nameView.text = stickerPack.name
        // Holders are recycled, so without this the previous pack's previews would stay and new
        // ones would be added after them.
        holder.stickersLayout.removeAllViews()

        // Load stickers
        val stickers = stickerPack.stickers
        if (stickers != null) {
            // With maxVisibleStickers 5, a pack of 3 stickers shows 3 previews and a pack of 30
            // shows 5.
            val stickerCount = minOf(maxVisibleStickers, stickers.size)
            for (stickerIndex in 0 until stickerCount) {
                // Null entries are skipped but still count toward stickerCount, so a row can show
                // fewer previews than the limit.
                if (stickerIndex < stickers.size && stickers[stickerIndex] != null) {
                    // Inflating with the parent but without attaching gives
                    // LinearLayout.LayoutParams, which the cast below depends on.
                    val imageView = LayoutInflater.from(holder.itemView.context)
                        .inflate(R.layout.item_sticker_image, holder.stickersLayout, false) as ImageView

                    // Load sticker image
                    ImageLoader.loadUri(context, stickers[stickerIndex].uri, imageView)

                    // Set margins programmatically
                    val params = imageView.layoutParams as LinearLayout.LayoutParams
                    val currentLeftMargin = params.leftMargin
                    val currentRightMargin = params.rightMargin
                    // Extra right margin so left plus right equals stickerSpacing. Example:
                    // stickerSpacing 8, left 2, right 2 gives 4 extra, right becomes 6.
                    val additionalRightMargin = stickerSpacing - currentLeftMargin - currentRightMargin

                    // Only add additional right margin, not left margin
                    if (stickerIndex != stickerCount - 1 && additionalRightMargin > 0) {
                        // The last preview keeps its margins, and margins that already reach
                        // stickerSpacing stay unchanged; for example, left 4 and right 6 with
                        // spacing 8 gives -2, so nothing is added.
                        params.setMargins(
                            currentLeftMargin, // Keep original left margin
                            params.topMargin,
                            currentRightMargin + additionalRightMargin, // Add only to right
                            params.bottomMargin
                        )
                        // The params are set again so the view picks up the changed margins.
                        imageView.layoutParams = params
                    }

                    // Previews are added in index order, so the strip follows the pack's sticker
                    // order.
                    holder.stickersLayout.addView(imageView)
                }
            }
        }

        // Set click listener
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, position, stickerPack)
        }

    }

    /**
     * Reads the same list as onBindViewHolder, so the count matches what binding can show.
     */
    override fun getItemCount(): Int = differ.currentList.size

    fun setOnItemClickListener(listener: OnItemClickListener<StickerPack>?) {
        this.onItemClickListener = listener
    }

    fun setLayoutSizes(maxStickers: Int, spacingInPx: Int) {
        // The new spacing is stored without a refresh, so it only reaches rows bound afterwards.
        stickerSpacing = spacingInPx
        // A different count redraws every row, because each strip length depends on it.
        if (maxStickers != maxVisibleStickers) {
            maxVisibleStickers = maxStickers
            notifyDataSetChanged()
        }
    }

    fun submitList(list: List<StickerPack>) {
        differ.submitList(list)
        // currentList changes at once only when the old or new list is empty; otherwise it changes
        // after the background diff, so this redraw uses whichever list is current at this moment.
        notifyDataSetChanged()
    }
}
