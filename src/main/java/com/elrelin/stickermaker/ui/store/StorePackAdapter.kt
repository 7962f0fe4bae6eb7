/*
 * Shows store sticker packs in a RecyclerView, where each row holds the pack name, four preview
 * images loaded by URL, a count of the remaining stickers and a badge if the pack is already
 * downloaded. Rows are inflated in onCreateViewHolder and filled by position in onBindViewHolder,
 * which reads the shared packs list and forwards taps to the optional listener.
 */
package com.elrelin.stickermaker.ui.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrelin.stickermaker.utils.ImageLoader
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.personal.sticker.maker.wastickerapps.R

import com.elrelin.stickermaker.common.OnItemClickListener

/**
 * Both properties are mutable, and rows read packs by index at bind time, so a replaced or edited
 * list only shows up once the adapter is notified.
 */
class StorePackAdapter(
    var packs: ArrayList<StorePack> = ArrayList(),
    var listener: OnItemClickListener<StorePack>? = null
) :
    RecyclerView.Adapter<StorePackAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pack = packs[position]
        // The tap passes back the position and pack that were captured when this row was bound.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, position, pack) }
        holder.tvName.text = pack.name

        pack.list?.let {
            ImageLoader.loadUrl(holder.itemView.context, it[0], holder.img1)
            ImageLoader.loadUrl(holder.itemView.context, it[1], holder.img2)
            ImageLoader.loadUrl(holder.itemView.context, it[2], holder.img3)
            ImageLoader.loadUrl(holder.itemView.context, it[3], holder.img4)
            // Four stickers are shown as previews; the rest is counted, capped at 26
            val remainingCount = if (it.size > 30) 26 else it.size - 4
            // For example, a list of 10 stickers shows +6, 30 shows +26 and 40 also shows +26.
            holder.tvMore.text = "+$remainingCount"
        }
        val downloaded = PackDownloadChecker.isDownloaded(pack.identifier)
        // Both branches set visibility because holders are reused, so a badge left by a previously
        // bound pack must be cleared.
        if (downloaded) {
            holder.imgDownloaded.visibility = View.VISIBLE
        } else {
            holder.imgDownloaded.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return packs.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_store_pack, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvPackName)
        val imgDownloaded: ImageView = itemView.findViewById(R.id.imgDownloaded)
        val img1: ImageView = itemView.findViewById(R.id.img1)
        val img2: ImageView = itemView.findViewById(R.id.img2)
        val img3: ImageView = itemView.findViewById(R.id.img3)
        val img4: ImageView = itemView.findViewById(R.id.img4)
        val tvMore: TextView = itemView.findViewById(R.id.tvMore)
    }
}
