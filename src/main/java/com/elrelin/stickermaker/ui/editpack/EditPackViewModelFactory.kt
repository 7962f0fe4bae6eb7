/*
 * Supplies the Application that EditPackViewModel's constructor needs; asking for any class not
 * assignable from EditPackViewModel fails require with IllegalArgumentException.
 */
package com.elrelin.stickermaker.ui.editpack

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditPackViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(EditPackViewModel::class.java)) { "Unknown EditPackViewModel class" }
        @Suppress("UNCHECKED_CAST")
        return EditPackViewModel(application) as T
    }
}
