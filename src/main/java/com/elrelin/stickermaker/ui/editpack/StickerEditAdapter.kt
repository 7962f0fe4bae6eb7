/*
 * Shows the sticker URIs in a RecyclerView followed by an add-button cell, and forwards taps to an
 * EditListener. submitList hands the list to an AsyncListDiffer and then calls
 * notifyDataSetChanged. Counts, view types and bindings all read differ.currentList. The add cell
 * sits at the index equal to the list size and is dropped once the list holds 30 stickers.
 */
package com.elrelin.stickermaker.ui.editpack

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrelin.stickermaker.databinding.ItemNewpackStickerBinding
import com.elrelin.stickermaker.utils.ImageLoader
import com.personal.sticker.maker.wastickerapps.R

class StickerEditAdapter(private val listener: EditListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val photoViewType = 0
    private val addViewType = 1
    private val diffCallback = UriDiffCallback()
    /**
     * The differ compares items with UriDiffCallback and calls this adapter back with the changes
     * it finds.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == addViewType) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_newpack_add, parent, false)
            AddViewHolder(itemView)
        } else {
            val binding = ItemNewpackStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ImageViewHolder(binding)
        }
    }

    /**
     * Looks up the URI at the position captured when the cell was bound and passes both to the
     * listener.
     */
    private fun handleItemClick(position: Int, v: View) {
        listener.onItemClick(position, differ.currentList[position])
    }

    private fun handleRemoveClick(position: Int, v: View) {
        listener.onItemRemove(position, differ.currentList[position])
    }

    private fun handleAddClick(v: View) {
        listener.onAddClick()
    }

    /**
     * Sticker cells load their image through ImageLoader and get click and remove handlers tied to
     * this position; the add cell only gets the add handler.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            val binding = holder.binding
            val context = binding.root.context
            ImageLoader.loadUri(context, differ.currentList[position], binding.image)
            binding.root.setOnClickListener { v -> handleItemClick(position, v) }
            binding.removeImage.setOnClickListener { v -> handleRemoveClick(position, v) }
        } else if (holder is AddViewHolder) {
            holder.itemView.setOnClickListener { v -> handleAddClick(v) }
        }
    }

    // One extra slot for the add button until the pack holds 30 stickers
    override fun getItemCount(): Int {
        // With 5 stickers this gives 6 items, the sixth being the add cell; at exactly 30 it stays
        // 30, so no add cell appears.
        return if (differ.currentList.size != 30) {
            differ.currentList.size + 1
        } else {
            30
        }
    }

    /**
     * Only the position one past the last URI is the add cell, so an empty list shows just the add
     * cell at position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == differ.currentList.size) {
            addViewType
        } else {
            photoViewType
        }
    }

    class ImageViewHolder(val binding: ItemNewpackStickerBinding) : RecyclerView.ViewHolder(binding.root)

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun submitList(list: List<Uri>) {
        differ.submitList(list)
        notifyDataSetChanged()
    }

    interface EditListener {
        fun onItemClick(position: Int, uri: Uri)

        fun onItemRemove(position: Int, uri: Uri)

        fun onAddClick()
    }

    /**
     * Uri equality decides both identity and content, so a URI swapped for another counts as a
     * different item rather than an updated one.
     */
    class UriDiffCallback : DiffUtil.ItemCallback<Uri>() {
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }
    }
}
