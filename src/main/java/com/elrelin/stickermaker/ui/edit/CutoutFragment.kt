package com.elrelin.stickermaker.ui.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elrelin.stickermaker.base.BaseFragment
import com.elrelin.stickermaker.common.OnItemClickListener
import com.elrelin.stickermaker.databinding.FragmentCutOutListBinding
import com.elrelin.stickermaker.ui.crop.CropActivity
import com.elrelin.stickermaker.utils.listCutoutFiles
import java.io.File

/**
 * The cutout panel: the user's cutouts behind a create tile. A tapped cutout goes to the host
 * (an OnItemClickListener); the create tile makes a new cutout on the crop screen, and the list
 * is read again when it comes back.
 */
class CutoutFragment : BaseFragment() {
    private var adapter: CutOutAdapter? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCutOutListBinding.inflate(inflater, container, false)
        // A host activity that does not implement OnItemClickListener<File> passes null here, so
        // the adapter gets no tap listener.
        adapter = CutOutAdapter(activity as? OnItemClickListener<File>, object : CutOutAdapter.CreateClickListener {
            override fun onCreateClick() {
                // This is started from the fragment, so the result comes back to this fragment's
                // onActivityResult under REQUEST_CREATE_CUTOUT.
                startActivityForResult(Intent(context, CropActivity::class.java), REQUEST_CREATE_CUTOUT)
            }
        })
        // Four cutouts per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        loadCutouts()
        return binding.root
    }

    private fun loadCutouts() {
        // The files are listed afresh on every call, so a cutout saved by the crop screen shows
        // after a reload.
        adapter?.submitList(listCutoutFiles(requireContext()))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed crop reloads; a cancelled one leaves the list unchanged.
        if (requestCode == REQUEST_CREATE_CUTOUT && resultCode == Activity.RESULT_OK) loadCutouts()
    }

    companion object FACTORY {
        private const val REQUEST_CREATE_CUTOUT = 10

        fun create() = CutoutFragment()
    }
}
