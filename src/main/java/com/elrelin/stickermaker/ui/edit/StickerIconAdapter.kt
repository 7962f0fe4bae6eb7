/*
 * Shows sticker thumbnails taken from one of three sources: a bundled asset, a locally stored
 * sticker file, or a remote thumb URL. Stickers shown from a URL are dimmed and carry a download
 * badge; the other two sources clear both. Because holders are recycled, every binding branch sets
 * or clears that state so a row does not keep an earlier sticker's look. Taps report the current
 * position and item to itemClickListener.
 */
package com.elrelin.stickermaker.ui.edit

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrelin.stickermaker.model.StickerIcon
import com.elrelin.stickermaker.utils.ImageLoader
import com.elrelin.stickermaker.utils.getStickerFile
import com.elrelin.stickermaker.views.SquareImageView
import com.personal.sticker.maker.wastickerapps.R
import com.elrelin.stickermaker.common.OnItemClickListener
import java.io.IOException

class StickerIconAdapter(var itemClickListener: OnItemClickListener<StickerIcon>? = null) : RecyclerView.Adapter<StickerIconAdapter.StickerViewHolder>() {

    private val diffCallback = StickerIconDiffCallback()
    /**
     * Passing the adapter makes the differ notify at positions equal to list indices, with no
     * offset.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    fun submitList(list: List<StickerIcon>?) {
        differ.submitList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val sticker = differ.currentList[position]
        if (sticker.isFromAssets) {
            clearDownloadState(holder)
            try {
                // use closes the asset stream even if decoding throws; an IOException, such as a
                // missing asset path, is only printed.
                val bitmap = holder.itemView.context.assets.open(sticker.thumb).use { BitmapFactory.decodeStream(it) }
                holder.image.setImageBitmap(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // Stickers not yet stored locally are loaded from their thumb and marked for download
            val fileSticker = getStickerFile(holder.itemView.context, sticker.name)
            // A null file takes the remote branch, which loads the thumb from its URL.
            if (fileSticker == null) {
                showDownloadState(holder)
                ImageLoader.loadUrl(holder.itemView.context, differ.currentList[position].thumb, holder.image)
            } else {
                clearDownloadState(holder)
                ImageLoader.loadFile(holder.itemView.context, fileSticker, holder.image)
            }
        }

        holder.itemView.setOnClickListener {
            // The position and item are read when the click happens, not when the row was bound;
            // a holder with no position takes no tap.
            val clicked = holder.adapterPosition
            if (clicked != RecyclerView.NO_POSITION) {
                itemClickListener?.onItemClick(it, clicked, differ.currentList[clicked])
            }
        }
    }

    private fun clearDownloadState(holder: StickerViewHolder) {
        // Color 0 is fully transparent, so with the default SRC_ATOP mode the filter adds no
        // visible tint.
        holder.image.setColorFilter(0)
        holder.downloadIcon.visibility = View.GONE
    }

    private fun showDownloadState(holder: StickerViewHolder) {
        holder.downloadIcon.visibility = View.VISIBLE
        // Tints the thumbnail with the R.color.black_a40 color so the badge stands out.
        holder.image.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.black_a40))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker, parent, false)
        return StickerViewHolder(view)
    }

    inner class StickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<SquareImageView>(R.id.img)
        val downloadIcon = view.findViewById<ImageView>(R.id.imgDownload)
    }

    class StickerIconDiffCallback : DiffUtil.ItemCallback<StickerIcon>() {
        override fun areItemsTheSame(oldItem: StickerIcon, newItem: StickerIcon): Boolean {
            // Stickers with the same full value count as one item, so a change in other fields
            // shows as an in-place update rather than a removal and insertion.
            return oldItem.full == newItem.full
        }

        override fun areContentsTheSame(oldItem: StickerIcon, newItem: StickerIcon): Boolean {
            return oldItem == newItem
        }
    }
}
