/*
 * Lets the user rename a saved pack and change its stickers. EditPackViewModel owns the pack, and
 * the grid shows stickerUrisLiveData. Removals go to the view model by position and additions by
 * URI, and the button sends the typed name to savePack. The screen closes with RESULT_OK once
 * loadStateLiveData reports COMPLETED; on FAIL it resets the state and stays open.
 */
package com.elrelin.stickermaker.ui.editpack

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.elrelin.stickermaker.common.LoadState
import com.elrelin.stickermaker.databinding.ActivityEditPackBinding
import com.elrelin.stickermaker.ui.detail.packIdKey
import com.elrelin.stickermaker.views.PickDialog
import com.personal.sticker.maker.wastickerapps.R

/**
 * Edits a saved pack: its name, and stickers removed or added from the image pick sheet.
 */
class EditPackActivity : AppCompatActivity(), StickerEditAdapter.EditListener, PickDialog.PickListener {

    private lateinit var viewModel: EditPackViewModel
    private val adapter = StickerEditAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEditPackBinding>(this, R.layout.activity_edit_pack)
        setSupportActionBar(binding.toolbar)
        viewModel = ViewModelProvider(this, EditPackViewModelFactory(application))[EditPackViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        if (savedInstanceState == null) {
            // Only on first creation is the pack loaded and its name copied into the field, since
            // after recreation the EditText keeps what was typed. The name is read right after
            // loadPack, so it shows only if loadPack has already set stickerPackLiveData.
            viewModel.loadPack(intent.getStringExtra(packIdKey))
            binding.editText.setText(viewModel.stickerPackLiveData.value?.name)
        }
        viewModel.stickerUrisLiveData.observe(this) { adapter.submitList(it) }
        // Null messages are skipped.
        viewModel.messageLiveData.observe(this) { it?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() } }
        viewModel.loadStateLiveData.observe(this) {
            if (it == LoadState.COMPLETED) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (it == LoadState.FAIL) {
                viewModel.resetLoadState()
            }
        }
        binding.button.setOnClickListener { viewModel.savePack(binding.editText.text.toString()) }
    }

    /**
     * Tapping a sticker does nothing here; only removing and adding change the pack.
     */
    override fun onItemClick(position: Int, uri: Uri) {
    }

    override fun onItemRemove(position: Int, uri: Uri) {
        viewModel.removeSticker(position)
    }

    override fun onAddClick() {
        PickDialog().also { it.setListener(this) }.show(supportFragmentManager, "pick")
    }

    override fun onImagePicked(uri: Uri) {
        (supportFragmentManager.findFragmentByTag("pick") as? PickDialog)?.dismiss()
        viewModel.addSticker(uri)
    }

    override fun onCancel() {
    }
}
