/*
 * The home screen lists the user's packs and leads to the store, the guide, the design editor and
 * the photo sticker editor. MainViewModel supplies the packs, and the list is reloaded on each
 * onResume. A sticker from a photo takes several steps. The menu requests the permission that fits
 * the SDK level, and the granted-permission callbacks open PickDialog. The picked URI then goes
 * through an access step chosen by SDK level, and the access callbacks open EditorActivity.
 */
package com.elrelin.stickermaker.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrelin.stickermaker.common.OnItemClickListener
import com.elrelin.stickermaker.databinding.ActivityMainBinding
import com.elrelin.stickermaker.ui.detail.StickerDetailActivity
import com.elrelin.stickermaker.ui.detail.packIdKey
import com.elrelin.stickermaker.ui.edit.LogoDesignActivity
import com.elrelin.stickermaker.ui.editor.EditorActivity
import com.elrelin.stickermaker.ui.editor.EditorExtraKeys
import com.elrelin.stickermaker.ui.guide.GuideActivity
import com.elrelin.stickermaker.ui.store.StoreActivity
import com.elrelin.stickermaker.utils.SdkChecks
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.elrelin.stickermaker.views.PickDialog
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.lanbenix.adsmodule.InterstitialAdManager
import com.lanbenix.ratemodule.RateDialogBuilder
import com.personal.sticker.maker.wastickerapps.R

/**
 * Home screen: the user's sticker packs.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel
    private val adapter = StickerPackAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        viewModel = ViewModelProvider(this, MainViewModelFactory(application))[MainViewModel::class.java]
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // This observer exists before onResume first runs, so each reloadStickerPacks call there
        // has it in place.
        viewModel.getStickerPacks().observe(this) { adapter.submitList(it) }
        adapter.setOnItemClickListener(object : OnItemClickListener<StickerPack> {
            override fun onItemClick(view: View, position: Int, item: StickerPack) {
                startActivity(Intent(this@MainActivity, StickerDetailActivity::class.java).putExtra(packIdKey, item.identifier))
            }
        })
        binding.imageView.setOnClickListener { startActivity(Intent(this, LogoDesignActivity::class.java)) }
        // Until the app is rated the screen asks for it; completing the dialog records the rating.
        if (!SharePreferenceUtil.getRated())
            RateDialogBuilder.create(this, packageName) { SharePreferenceUtil.setRated(true) }.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show and again on each return, such as after saving a pack or
        // downloading one in the store.
        viewModel.reloadStickerPacks()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the framework's own handling, the request code and results are passed on to
        // handlePermissionResult.
        handlePermissionResult(requestCode, grantResults)
    }

    /**
     * This and the next two access callbacks do the same thing, opening the editor with the picked
     * URI; they differ only in which access was granted.
     */
    fun onStorageAccessGranted(uri: Uri) {
        openEditor(uri)
    }

    fun onReadStorageAccessGranted(uri: Uri) {
        openEditor(uri)
    }

    fun onMediaImagesAccessGranted(uri: Uri) {
        openEditor(uri)
    }

    /**
     * Both permission callbacks lead to the picker, so the image is chosen only after permission
     * is held.
     */
    fun onReadStoragePermissionGranted() {
        pickImage()
    }

    fun onMediaImagesPermissionGranted() {
        pickImage()
    }

    private fun openEditor(uri: Uri) {
        startActivity(Intent(this, EditorActivity::class.java).putExtra(EditorExtraKeys.URI_KEY, uri))
    }

    /** The picked image opens once the permission that this SDK level needs for it is granted. */
    private fun pickImage() {
        // A new dialog each time; the listener keeps this instance so it can dismiss it.
        val dialog = PickDialog()
        dialog.setListener(object : PickDialog.PickListener {
            override fun onImagePicked(uri: Uri) {
                dialog.dismiss()
                when {
                    // The order matters, because Android 13 devices also pass the Q check and must
                    // take the media-images path first.
                    SdkChecks.INSTANCE.isAndroid13OrNewer -> withMediaImagesAccess(uri)
                    SdkChecks.INSTANCE.isAndroidQOrNewer -> withReadStorageAccess(uri)
                    else -> withStorageAccess(uri)
                }
            }

            override fun onCancel() {
            }
        })
        // Shown with no tag, so only the listener's reference can reach it later.
        dialog.show(supportFragmentManager, null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuStore -> startActivity(Intent(this, StoreActivity::class.java))
            R.id.menuGuide -> startActivity(Intent(this, GuideActivity::class.java))
            // Android 13 and newer ask for media-images permission, older versions for read
            // storage; the picker opens only from the granted callbacks.
            R.id.menuFromPhoto ->
                if (SdkChecks.INSTANCE.isAndroid13OrNewer) requestMediaImagesPermission() else requestReadStoragePermission()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Leaving the main screen goes through the interstitial when Remote Config asks for it; the
     * screen closes once the ad is closed (at once when none is ready).
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On the ad path super.onBackPressed is not called; the screen closes only through
        // finish() in the ad callback.
        if (SharePreferenceUtil.getShowAds())
            InterstitialAdManager.getInstance().showInterstitialAd(this) { finish() }
        else
            super.onBackPressed()
    }
}
