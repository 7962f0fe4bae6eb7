/*
 * Loads the saved store-pack catalogue JSON on the IO dispatcher, parses it with Gson and exposes
 * the list and a load state as read-only LiveData. Construction seeds both values and starts
 * loading, so observers see an empty list with NONE, then LOADING, then COMPLETED or FAIL.
 */
package com.elrelin.stickermaker.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elrelin.stickermaker.base.BaseViewModel
import com.elrelin.stickermaker.utils.SharePreferenceUtil
import com.elrelin.stickermaker.common.LoadState
import com.elrelin.stickermaker.uploaderrorjson.reportJsonError
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreViewModel : BaseViewModel() {

    private val packsLiveData = MutableLiveData<ArrayList<StorePack>>()
    private val stateLiveData = MutableLiveData<LoadState>()


    val packs: LiveData<ArrayList<StorePack>>
        get() = packsLiveData

    val state: LiveData<LoadState>
        get() = stateLiveData

    init {
        packsLiveData.value = arrayListOf()
        stateLiveData.value = LoadState.NONE
        loadPack()
    }

    private fun loadPack() {
        // setValue is used here, before the coroutine starts, while the later updates run on an IO
        // thread and so use postValue.
        stateLiveData.value = LoadState.LOADING
        scope.launch {
            withContext(Dispatchers.IO) {
                val packJson = SharePreferenceUtil.getPackJson()
                // If the JSON is empty, parsing is skipped, the list stays empty and the state
                // still becomes COMPLETED.
                if (packJson.isNotEmpty()) {
                    val token = object : TypeToken<ArrayList<StorePack>>() {}.type
                    val list = try {
                        Gson().fromJson<ArrayList<StorePack>>(packJson, token)
                    } catch (e: JsonParseException) {
                        // A catalogue that cannot be read is reported, and the store shows FAIL.
                        reportJsonError(e.message.orEmpty(), packJson)
                        stateLiveData.postValue(LoadState.FAIL)
                        // Returning here skips the COMPLETED post, so FAIL stays the final state.
                        return@withContext
                    }
                    packsLiveData.postValue(list)
                }
                stateLiveData.postValue(LoadState.COMPLETED)
            }
        }
    }


}
