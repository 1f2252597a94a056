/*
 * Single-use location listener that completes a suspended coroutine with one AMap fix, then shuts
 * down the shared client and unregisters the listener held in listenerRef.
 */
package com.oblalio.navigation.util

import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * 一次调用，定位单次调用
 *
 * */
class OneShotLocationConsumer<T>(
    private val continuation: Continuation<AMapLocation>,
    private val listenerRef: Ref.ObjectRef<Consumer<AMapLocation>?>
) : Consumer<AMapLocation> {
    override fun accept(location: AMapLocation?) {
        if (location == null) {
            continuation.resumeWithException(NullPointerException())
        } else if (location.errorCode != 0) {
            continuation.resumeWithException(IllegalStateException(location.errorInfo))
        } else {
            continuation.resume(location)
        }
        // Cleanup runs after every outcome, success or failure, and a null ref element skips the
        // removal.
        LocationCallbacks.client?.stopLocation()
        LocationCallbacks.client?.onDestroy()
        listenerRef.element?.let {
            LocationCallbacks.listeners.remove(it)
        }
    }

}
