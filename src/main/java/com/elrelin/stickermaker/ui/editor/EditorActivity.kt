package com.elrelin.stickermaker.ui.editor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elrelin.stickermaker.common.OnItemClickListener
import com.elrelin.stickermaker.data.StickerRepository
import com.elrelin.stickermaker.databinding.ActivityEditorBinding
import com.elrelin.stickermaker.ui.detail.packIdKey
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.personal.sticker.maker.wastickerapps.R

/**
 * Shows the image from URI_KEY as a square sticker (a circle with CIRCLE_KEY). Save puts it into
 * a new pack when there is none yet, else into the pack the user picks or creates, then opens that
 * pack's detail screen.
 */
class EditorActivity : AppCompatActivity(), OnItemClickListener<StickerPack>,
    StickerPackListDialog.PackActionListener {

    private lateinit var binding: ActivityEditorBinding
    private lateinit var viewModel: EditorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editor)
        viewModel = ViewModelProvider(this, EditorViewModelFactory(StickerRepository(application)))[EditorViewModel::class.java]

        viewModel.bitmapLiveData.observe(this) { binding.img.setImageBitmap(it) }
        viewModel.getHasStickersLiveData().observe(this) { hasStickers ->
            if (hasStickers == true) {
                viewModel.checkWhitelist()
                val dialog = StickerPackListDialog.newInstance(viewModel.getStickerPackList())
                dialog.show(supportFragmentManager, dialog.tag)
                viewModel.resetHasStickers()
            } else if (hasStickers == false) {
                viewModel.createNewPack()
            }
        }
        viewModel.selectedPackLiveData.observe(this) { pack ->
            pack?.let {
                // The detail screen comes with its own issue; it is named here by its class name.
                val detail = Intent().setClassName(packageName, "com.elrelin.stickermaker.ui.detail.StickerDetailActivity")
                startActivity(detail.putExtra(packIdKey, it.identifier))
                finish()
            }
        }
        binding.btnSave.setOnClickListener { viewModel.updateHasStickers() }

        if (savedInstanceState == null) {
            val uri: Uri? = intent.getParcelableExtra(EditorExtraKeys.URI_KEY)
            viewModel.setUri(intent.getBooleanExtra(EditorExtraKeys.CIRCLE_KEY, false), uri)
        }
    }

    override fun onItemClick(view: View, position: Int, item: StickerPack) {
        viewModel.addStickerToPack(item)
    }

    override fun onCreateNewPack() {
        viewModel.createNewPack()
    }
}
