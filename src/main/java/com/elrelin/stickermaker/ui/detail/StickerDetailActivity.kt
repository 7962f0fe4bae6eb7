/*
 * Shows one sticker pack and lets the user add it to WhatsApp, edit it or delete it. The view
 * model is keyed by the pack id extra. Its pack LiveData drives the title, icon, sticker grid and
 * add button, and its state LiveData drives the progress overlay and the failure toast. When the
 * view model holds no pack yet, the StorePack extra is downloaded. Menu actions and the add button
 * do nothing until a pack has loaded.
 */
package com.elrelin.stickermaker.ui.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.elrelin.stickermaker.BuildConfig
import com.elrelin.stickermaker.common.LoadState
import com.elrelin.stickermaker.databinding.ActivityStickerDetailBinding
import com.elrelin.stickermaker.databinding.DialogDeletePackBinding
import com.elrelin.stickermaker.ui.editpack.EditPackActivity
import com.elrelin.stickermaker.ui.store.StorePack
import com.elrelin.stickermaker.utils.ImageLoader
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.elrelin.stickermaker.whatsappbasecode.WhitelistUtils
import com.personal.sticker.maker.wastickerapps.R

/**
 * A pack's stickers. A store pack that is not saved yet is downloaded first.
 */
class StickerDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStickerDetailBinding
    private lateinit var viewModel: StickerDetailViewModel
    /**
     * Created once per activity and reused, with each pack update sent through submitList.
     */
    private val adapter = StickerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sticker_detail)
        setSupportActionBar(binding.toolbar)
        // The pack id extra is required; without it, the !! throws before anything is shown.
        viewModel = ViewModelProvider(this, StickerDetailViewModelFactory(application, intent.getStringExtra(packIdKey)!!))[StickerDetailViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        // Null pack values are ignored, so the screen keeps what it last showed.
        viewModel.pack.observe(this) { it?.let(::show) }
        viewModel.state.observe(this) {
            // The overlay is visible only while LOADING; every other state hides it.
            binding.constraintLayout.visibility = if (it == LoadState.LOADING) View.VISIBLE else View.GONE
            if (it == LoadState.FAIL) Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show()
        }
        // The view model survives rotation, so a download starts only while it holds no pack. The
        // StorePack extra may be absent, which is why it is cast to a nullable type.
        if (viewModel.getCurrentPack() == null) viewModel.downloadPack(intent.getSerializableExtra(packKey) as StorePack?)
        binding.button.setOnClickListener { viewModel.getCurrentPack()?.let(::addToWhatsApp) }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only once a pack is loaded. Returning from EditPackActivity, for example, can
        // then pick up changes made there.
        viewModel.getCurrentPack()?.let { viewModel.refreshPack() }
    }

    private fun show(pack: StickerPack) {
        binding.tvTitle.text = pack.name
        ImageLoader.loadUri(this, pack.trayImageUri, binding.imgIcon)
        adapter.submitList(pack.stickers)
        // Checked on every update. A pack that WhatsApp already lists gets a disabled button
        // showing already added.
        val added = WhitelistUtils.isWhitelisted(this, pack.identifier)
        binding.button.isEnabled = !added
        binding.button.setText(if (added) R.string.already_added else R.string.add_to_whatsapp)
    }

    private fun addToWhatsApp(pack: StickerPack) {
        // The action and extras follow WhatsApp's public format for adding a sticker pack: the
        // pack id, this app's content provider authority and the pack name.
        val intent = Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
            .putExtra("sticker_pack_id", pack.identifier)
            .putExtra("sticker_pack_authority", BuildConfig.CONTENT_PROVIDER_AUTHORITY)
            .putExtra("sticker_pack_name", pack.name)
        try {
            startActivityForResult(intent, ADD_PACK_REQUEST)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Before a pack has loaded, every item falls through to the default handling, so edit and
        // delete do nothing.
        val pack = viewModel.getCurrentPack() ?: return super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.menuEdit -> startActivity(Intent(this, EditPackActivity::class.java).putExtra(packIdKey, pack.identifier))
            R.id.menuDelete -> confirmDelete(pack)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun confirmDelete(pack: StickerPack) {
        val dialogBinding = DialogDeletePackBinding.inflate(layoutInflater)
        // show() returns the dialog, so the buttons below can dismiss it.
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.tvTitle.setText(R.string.delete_pack_title)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setOnClickListener {
            // The screen closes after deleting, since the pack it shows no longer exists.
            PackDownloadChecker.deleteStickerPack(this, pack)
            dialog.dismiss()
            finish()
        }
    }

    companion object {
        private const val ADD_PACK_REQUEST = 200
    }
}
