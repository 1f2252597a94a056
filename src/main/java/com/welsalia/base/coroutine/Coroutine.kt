/*
 * Launches the block at construction, running it on the IO dispatcher and its callbacks on the
 * main one. Any Throwable it throws goes to onError rather than to the scope.
 */
package com.welsalia.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A piece of background work with its result callbacks, which run on the main thread.
 */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var success: ((T) -> Unit)? = null
    private var error: ((Throwable) -> Unit)? = null

    init {
        scope.launch(Dispatchers.Main) {
            val result = try {
                Result.success(withContext(Dispatchers.IO) { block() })
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Callbacks are read only when the work finishes, so chain them right after
            // construction; with none set, the result or error is dropped.
            result.onSuccess { success?.invoke(it) }.onFailure { error?.invoke(it) }
        }
    }

    fun onSuccess(block: (T) -> Unit): Coroutine<T> = apply { success = block }

    fun onError(block: (Throwable) -> Unit): Coroutine<T> = apply { error = block }
}
