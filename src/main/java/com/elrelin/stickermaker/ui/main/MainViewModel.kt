package com.elrelin.stickermaker.ui.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.lanbenix.adsmodule.InterstitialAdManager
import com.elrelin.stickermaker.utils.PackDownloadChecker
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.elrelin.stickermaker.whatsappbasecode.StickerPack
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.personal.sticker.maker.wastickerapps.R

/**
 * Main screen logic holder.
 * Responsible for:
 * - Loading and managing sticker pack data
 * - Loading and applying Firebase Remote Config values
 * - Managing ad configuration based on remote settings
 */
class MainViewModel(application: Application) : ViewModel() {
    /**
     * Starts with an empty list in init, so observers see no packs until reloadStickerPacks runs.
     */
    private val stickerPacks = MutableLiveData<List<StickerPack>>()

    init {
        // Runs before any reload, because reloadStickerPacks reads from PackDownloadChecker.
        PackDownloadChecker.init(application.applicationContext)
        stickerPacks.setValue(ArrayList())
        loadRemoteConfig()
    }

    private fun loadRemoteConfig() {
        // Get Remote Config instance
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // Set default values from XML
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Fetch and activate the remote values
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                applyRemoteConfig(remoteConfig, task)
            }
    }

    /**
     * Runs on success and on failure; on failure the getters return active or default values.
     */
    private fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig, task: Task<Boolean>) {
        // Values are read whether or not the fetch succeeded
        val showAd: Boolean = remoteConfig.getBoolean("v67_stickermaker_show_ads_when_exit")

        // This setting, the ad interval and the loading delay are pushed into shared state, not
        // exposed as LiveData.
        SharePreferenceUtil.setShowAds(showAd)

        val adTimeMillis: Long = remoteConfig.getLong("stickermaker_time_show_ads")

        InterstitialAdManager.getInstance().setAdIntervalMillis(adTimeMillis)


        val dialogTimeMillis: Long =
            remoteConfig.getLong("time_show_dialog")

        InterstitialAdManager.getInstance().setLoadingDelayMillis(dialogTimeMillis)

    }

    fun getStickerPacks(): LiveData<List<StickerPack>> = stickerPacks

    fun reloadStickerPacks() {
        PackDownloadChecker.getAllStickerPacks().let {
            // toList posts a copy, so later changes to the source collection do not alter the
            // posted list.
            stickerPacks.setValue(it.toList())
        }
    }
}
