/*
 * Builds CropViewModel with the Application it needs, because it has no no-argument constructor;
 * any other requested class raises IllegalArgumentException.
 */
package com.elrelin.stickermaker.ui.crop

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CropViewModelFactory(private val application: Application) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CropViewModel::class.java)) {
            return CropViewModel(application) as T
        } else
            throw IllegalArgumentException("Unknown CropViewModel class")

    }
}
