/*
 * Shows a pack's sticker images in a RecyclerView, one row per Sticker. submitList hands the list
 * to an AsyncListDiffer, and both binding and item counts read the differ's currentList, so rows
 * follow the most recently applied list.
 */
package com.elrelin.stickermaker.ui.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrelin.stickermaker.databinding.ItemNewpackStickerBinding
import com.elrelin.stickermaker.utils.ImageLoader
import com.elrelin.stickermaker.whatsappbasecode.Sticker

class StickerAdapter : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {
    private val diffCallback = DiffCallback()
    /**
     * Treats stickers with the same uri as the same item, and uses full equality to decide whether
     * that row must be rebound.
     */
    private var differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: ItemNewpackStickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewpackStickerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset on every bind, so a recycled row never keeps the remove control visible.
        holder.binding.removeImage.visibility = View.GONE
        val stickers = differ.currentList
        // Skips loading when the position falls outside the current list, leaving the image view
        // as it was.
        if (!stickers.isNullOrEmpty() && position < stickers.size && stickers[position] != null) {
            ImageLoader.loadUri(holder.binding.root.context, stickers[position].uri, holder.binding.image)
        }
    }

    override fun getItemCount(): Int = if (!differ.currentList.isNullOrEmpty()) differ.currentList.size else 0

    fun submitList(list: List<Sticker>?) {
        differ.submitList(list)
        notifyDataSetChanged()
    }

    private class DiffCallback : DiffUtil.ItemCallback<Sticker>() {
        override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker): Boolean = oldItem == newItem
        override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker): Boolean = oldItem.uri == newItem.uri
    }
}
