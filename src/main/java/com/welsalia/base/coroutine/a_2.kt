package com.welsalia.base.coroutine

/** Short name of CoroutineUtils.onSuccess. */
object a_2 {
    /**
     * Forwards to CoroutineUtils.onSuccess. The same coroutine comes back for chaining.
     */
    @JvmStatic
    fun <T> d(coroutine: Coroutine<T>, block: (T) -> Unit): Coroutine<T> = CoroutineUtils.onSuccess(coroutine, block)
}
