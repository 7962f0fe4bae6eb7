/*
 * Shows each sticker pack as a row with its tray image, name and a count such as "5 stickers", and
 * sends the tapped row's view, position and pack to an optional click listener.
 */
package com.elrelin.stickermaker.ui.editor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrelin.stickermaker.databinding.StickerPackItemBinding
import com.elrelin.stickermaker.utils.ImageLoader
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.personal.sticker.maker.wastickerapps.R
import com.elrelin.stickermaker.common.OnItemClickListener

class StickerPackAdapter(
    val stickerPacks: List<StickerPack>?,
    private val itemClickListener: OnItemClickListener<StickerPack>?
) : RecyclerView.Adapter<StickerPackAdapter.StickerPackViewHolder>() {

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return stickerPacks?.size ?: 0
    }

    override fun onBindViewHolder(holder: StickerPackViewHolder, position: Int) {
        val pack = stickerPacks?.get(position)
        val binding = holder.binding
        ImageLoader.loadUri(binding.root.context, pack?.trayImageUri, binding.imgTrayIcon)
        binding.tvName.text = pack?.name
        binding.tvStickerCount.text =
            StringBuffer().append(pack?.stickers?.size.toString()).append(" ")
                .append(binding.root.context.getString(R.string.stickers)).toString()
        // A new listener is set on every bind and replaces the one from the view's previous use;
        // it captures the position and pack as they were at bind time.
        binding.root.setOnClickListener {
            if (pack != null) {
                itemClickListener?.onItemClick(binding.root, position, pack)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerPackViewHolder {
        return StickerPackViewHolder(
            StickerPackItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    inner class StickerPackViewHolder(val binding: StickerPackItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
