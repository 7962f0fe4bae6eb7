/*
 * Stores app flags and strings under fixed keys in one private SharedPreferences file, reading and
 * writing each through the getPreference and putPreference helpers. Call initialize first: every
 * accessor uses the lateinit sharedPreferences field.
 */
package com.elrelin.stickermaker.utils

import android.content.Context
import android.content.SharedPreferences

object SharePreferenceUtil {

    /**
     * Renaming this file name would read a different preferences file, leaving earlier values
     * behind.
     */
    private const val prefName = "StickerMaker"

    /**
     * These strings are the keys stored on disk, so renaming one leaves values saved under the old
     * key unread.
     */
    private const val packJsonKey = "pack_json"
    private const val indexKey = "index"
    private const val stickerbookKey = "stickerbook"
    private const val freehandGotItKey = "freehand_got_it"
    private const val addedAssetPacksKey = "added_asset_packs"
    private const val ratedKey = "rated_key"
    private const val showAdsKey = "show_ads_key"

    /**
     * Reading this before initialize runs throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    fun initialize(context: Context) {
        sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    fun getFreehandGotIt(): Boolean {
        return sharedPreferences.getPreference(freehandGotItKey, false)
    }

    fun setFreehandGotIt(value: Boolean) {
        sharedPreferences.putPreference(freehandGotItKey, value)
    }

    fun getPackJson(): String {
        return sharedPreferences.getPreference(packJsonKey, "")
    }

    fun setPackJson(value: String) {
        sharedPreferences.putPreference(packJsonKey, value)
    }

    fun getIndex(): Int {
        return sharedPreferences.getPreference(indexKey, 0)
    }

    /**
     * Reads, adds one, writes back: on a fresh file getIndex gives the default 0, so the first
     * call stores 1.
     */
    fun incrementIndex() {
        val index = getIndex() + 1
        sharedPreferences.putPreference(indexKey, index)
    }

    fun getStickerbook(): String {
        return sharedPreferences.getPreference(stickerbookKey, "")
    }

    fun setStickerbook(value: String) {
        sharedPreferences.putPreference(stickerbookKey, value)
    }

    fun getAddedAssetPacks(): Boolean {
        return sharedPreferences.getPreference(addedAssetPacksKey, false)
    }

    fun setAddedAssetPacks(value: Boolean) {
        sharedPreferences.putPreference(addedAssetPacksKey, value)
    }

    fun getRated(): Boolean {
        return sharedPreferences.getPreference(ratedKey, false)
    }

    fun setRated(value: Boolean) {
        sharedPreferences.putPreference(ratedKey, value)
    }

    fun getShowAds(): Boolean {
        return sharedPreferences.getPreference(showAdsKey, false)
    }

    fun setShowAds(value: Boolean) {
        sharedPreferences.putPreference(showAdsKey, value)
    }

}
