/*
 * Shows a list of image files behind a fixed leading tile that starts creation of a new item. A
 * list passed to submitList goes to an AsyncListDiffer whose update callback shifts every range by
 * one, so the tile at position 0 never moves. getItemViewType picks the tile layout for position 0
 * and the file layout elsewhere. Binding then loads each file's image and wires taps either to
 * itemClickListener with the tapped File or to createClickListener.
 */
package com.elrelin.stickermaker.ui.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.elrelin.stickermaker.utils.ImageLoader
import com.personal.sticker.maker.wastickerapps.R
import com.elrelin.stickermaker.common.OnItemClickListener
import java.io.File

/**
 * Both listeners are mutable and are read only when a tap happens, so they can be set or swapped
 * after the adapter is attached.
 */
class CutOutAdapter(var itemClickListener: OnItemClickListener<File>? = null, var createClickListener: CreateClickListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Files are compared by equals, which for java.io.File compares pathnames, so one path counts
     * as one item in the diff.
     */
    private val diffCallback = CutOutDiffCallback()
    // The differ's list indices are one less than adapter positions, behind the create tile.
    private val differ = AsyncListDiffer(object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
    }, AsyncDifferConfig.Builder(diffCallback).build())
    /**
     * View type numbers; only position 0 gets createViewType.
     */
    private val createViewType = 0
    private val cutOutViewType = 1

    interface CreateClickListener {
        fun onCreateClick()
    }

    fun submitList(list: List<File>?) {
        // With a non-empty old list the differ computes the diff off the main thread and swaps
        // currentList later, then reports the ranges through the shifted callback.
        differ.submitList(list)
        notifyDataSetChanged()
    }

    // The first position holds the "create" item, followed by the cut-out files
    override fun getItemCount() = differ.currentList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CutOutViewHolder) {
            val index = position - 1
            // Example: with three files the count is 4; position 1 binds currentList[0] and
            // position 3 binds currentList[2]. With an empty list only the tile exists, and an
            // out-of-range index leaves the holder unbound.
            if (differ.currentList.isNotEmpty() && index >= 0 && index < differ.currentList.size) {
                ImageLoader.loadFile(holder.itemView.context, differ.currentList[index], holder.image)

                holder.itemView.setOnClickListener {
                    // The lookup uses the holder's position when tapped, minus one for the create
                    // tile; a holder with no position takes no tap.
                    val clicked = holder.adapterPosition
                    if (clicked != RecyclerView.NO_POSITION) {
                        // Example: a tap on adapter position 3 reports position 3 and
                        // currentList[2].
                        itemClickListener?.onItemClick(it, clicked, differ.currentList[clicked - 1])
                    }
                }
            }
        } else if (holder is CreateViewHolder) {
            holder.itemView.setOnClickListener {
                createClickListener?.onCreateClick()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position is the tile; every later position is a file row.
        return if (position == 0) createViewType else cutOutViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == createViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cut_out_create, parent, false)
            return CreateViewHolder(view)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cut_out, parent, false)
        return CutOutViewHolder(view)
    }

    /**
     * Needs no view lookups, since binding only sets a click listener on the whole item view.
     */
    inner class CreateViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class CutOutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.imgCutOut)
    }

    class CutOutDiffCallback : DiffUtil.ItemCallback<File>() {
        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem == newItem
        }
    }
}
