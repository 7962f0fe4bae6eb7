package com.elrelin.stickermaker.utils

import android.content.Context
import android.content.SharedPreferences

object SharePreferenceUtil {

    private const val prefName = "StickerMaker"

    private const val packJsonKey = "pack_json"
    private const val indexKey = "index"
    private const val stickerbookKey = "stickerbook"
    private const val freehandGotItKey = "freehand_got_it"
    private const val addedAssetPacksKey = "added_asset_packs"
    private const val ratedKey = "rated_key"
    private const val showAdsKey = "show_ads_key"

    /**
     * Must be assigned by initialize before any getter or setter runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    fun initialize(context: Context) {
        sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    fun getFreehandGotIt(): Boolean {
        return sharedPreferences.getValue(freehandGotItKey, false)
    }

    fun setFreehandGotIt(value: Boolean) {
        sharedPreferences.putValue(freehandGotItKey, value)
    }

    /**
     * Returns an empty string, not null, when no pack JSON has been saved.
     */
    fun getPackJson(): String {
        return sharedPreferences.getValue(packJsonKey, "")
    }

    fun setPackJson(value: String) {
        sharedPreferences.putValue(packJsonKey, value)
    }

    /**
     * Starts at 0 when nothing has been stored, so the first incrementIndex stores 1.
     */
    fun getIndex(): Int {
        return sharedPreferences.getValue(indexKey, 0)
    }

    /**
     * Read and write are separate steps, so two concurrent callers can both read the same value
     * and store the same result, losing one increment.
     */
    fun incrementIndex() {
        val index = getIndex() + 1
        sharedPreferences.putValue(indexKey, index)
    }

    fun getStickerbook(): String {
        return sharedPreferences.getValue(stickerbookKey, "")
    }

    fun setStickerbook(value: String) {
        sharedPreferences.putValue(stickerbookKey, value)
    }

    fun getAddedAssetPacks(): Boolean {
        return sharedPreferences.getValue(addedAssetPacksKey, false)
    }

    fun setAddedAssetPacks(value: Boolean) {
        sharedPreferences.putValue(addedAssetPacksKey, value)
    }

    fun getRated(): Boolean {
        return sharedPreferences.getValue(ratedKey, false)
    }

    fun setRated(value: Boolean) {
        sharedPreferences.putValue(ratedKey, value)
    }

    /**
     * Defaults to false until setShowAds stores a value.
     */
    fun getShowAds(): Boolean {
        return sharedPreferences.getValue(showAdsKey, false)
    }

    fun setShowAds(value: Boolean) {
        sharedPreferences.putValue(showAdsKey, value)
    }

}
