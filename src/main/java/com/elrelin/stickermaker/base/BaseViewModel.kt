/*
 * Gives view models a main-thread coroutine scope tied to their lifetime, plus a helper that runs
 * blocking work on the IO dispatcher.
 */
package com.elrelin.stickermaker.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel(){
    private val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job cancels every coroutine started through scope.
        job.cancel()
    }

    // Runs the callback on the IO dispatcher inside this view model's scope
    fun doBackground(callback: () -> Unit) {
        scope.launch {
            withContext(Dispatchers.IO) {
                callback()
            }
        }
    }
}
