/*
 * Lets Java code attach onSuccess to a Coroutine as a static call.
 */
package com.welsalia.base.coroutine

object CoroutineUtils {
    @JvmStatic
    fun <T> onSuccess(coroutine: Coroutine<T>, block: (T) -> Unit): Coroutine<T> = coroutine.onSuccess(block)
}
