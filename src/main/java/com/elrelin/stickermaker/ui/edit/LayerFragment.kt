package com.elrelin.stickermaker.ui.edit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrelin.stickermaker.base.BaseFragment
import com.elrelin.stickermaker.common.OnItemClickListener
import com.elrelin.stickermaker.databinding.FragmentStickerListBinding
import com.elrelin.stickermaker.model.StickerIcon
import com.elrelin.stickermaker.utils.AssetStore
import com.personal.sticker.maker.wastickerapps.R

/**
 * The sticker icon panel: one tab per category (cat and dog faces from the assets); a tapped icon
 * goes to the host (an OnItemClickListener), which adds it, downloading it first when needed. Its
 * button opens the art gallery, whose pick reaches the host's onActivityResult.
 */
class LayerFragment : BaseFragment() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStickerListBinding.inflate(inflater, container, false)
        // Two tabs, always in this order: cat faces, then dog faces.
        val categories = arrayListOf(AssetStore.getCatFaceCategory(context), AssetStore.getDogFaceCategory(context))
        // A host that does not implement OnItemClickListener<StickerIcon> passes null.
        binding.viewPager.adapter = StickerPagerAdapter(categories, activity as? OnItemClickListener<StickerIcon>)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.root.findViewById<View>(R.id.btnArtGallery).setOnClickListener {
            // Started through the activity, not the fragment, so the request code stays
            // REQUEST_ART_PICK as the activity sent it.
            activity?.startActivityForResult(Intent(activity, ArtGalleryActivity::class.java), LogoDesignActivity.REQUEST_ART_PICK)
        }
        return binding.root
    }

    companion object FACTORY {
        fun create() = LayerFragment()
    }
}
