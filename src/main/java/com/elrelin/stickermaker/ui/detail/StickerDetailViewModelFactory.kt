/*
 * Builds StickerDetailViewModel with the application and pack id it needs as constructor
 * arguments. Requests for any class that StickerDetailViewModel cannot be assigned to throw
 * IllegalArgumentException.
 */
package com.elrelin.stickermaker.ui.detail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StickerDetailViewModelFactory(private val application: Application, private val id: String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StickerDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StickerDetailViewModel(application, id) as T
        }
        throw IllegalArgumentException("Unknown StickerDetailViewModel class")
    }
}
