package com.elrelin.stickermaker.ui.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrelin.stickermaker.common.OnItemClickListener
import com.elrelin.stickermaker.databinding.DialogAddStickerBinding
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lets the user put the new sticker into one of the given packs or into a new pack. The host
 * activity hears the choice: a pack through OnItemClickListener, a new pack through
 * PackActionListener.
 */
class StickerPackListDialog : BottomSheetDialogFragment() {

    interface PackActionListener {
        fun onCreateNewPack()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when there are no arguments, so build the dialog only through
        // newInstance. Ids that no longer resolve to a pack are dropped.
        val binding = DialogAddStickerBinding.inflate(inflater, container, false)
        // The packs travel as identifiers and are read back from the pack store.
        val packs = requireArguments().getStringArrayList(PACK_IDS_KEY).orEmpty()
            .mapNotNull { PackDownloadChecker.getStickerPack(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = StickerPackAdapter(packs, object : OnItemClickListener<StickerPack> {
            override fun onItemClick(view: View, position: Int, item: StickerPack) {
                // The sheet closes before the host hears the choice, since the host may finish
                // right after.
                dismiss()
                (activity as? OnItemClickListener<Any>)?.onItemClick(view, position, item)
            }
        })
        binding.tvAddNewPack.setOnClickListener {
            dismiss()
            (activity as? PackActionListener)?.onCreateNewPack()
        }
        return binding.root
    }

    companion object FACTORY {
        private const val PACK_IDS_KEY = "pack_ids"

        /**
         * Only the identifiers go into the arguments. Each must still resolve through
         * PackDownloadChecker when the view is built.
         */
        fun newInstance(packs: ArrayList<StickerPack>): StickerPackListDialog {
            val dialog = StickerPackListDialog()
            dialog.arguments = Bundle().apply {
                putStringArrayList(PACK_IDS_KEY, ArrayList(packs.map { it.identifier }))
            }
            return dialog
        }
    }
}
