/*
 * Gives ViewModelProvider a way to build EditorViewModel with its StickerRepository and throws
 * IllegalArgumentException for any other requested class.
 */
package com.elrelin.stickermaker.ui.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrelin.stickermaker.data.StickerRepository

class EditorViewModelFactory(
    private val repository: StickerRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EditorViewModel::class.java)) {
            return EditorViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown class EditorViewModel")
    }
}
