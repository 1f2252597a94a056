/*
 * Gives view models two ways to run suspending work in viewModelScope, so the work is cancelled
 * when the view model is cleared: execute returns a Coroutine handle for result callbacks, and
 * launch just starts the block.
 */
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the view models: runs work off the main thread in the view model's scope.
 */
open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    /** Runs block in the background; the handle's onSuccess/onError callbacks run on the main thread. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(viewModelScope, block)

    /**
     * Runs the block on Dispatchers.IO, and the returned Job can cancel it early.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO, block = block)
}
