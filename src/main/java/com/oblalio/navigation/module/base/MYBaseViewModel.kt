/*
 * Adds a one-shot location request to the app's view models. requestLocation records privacy
 * consent and adds a self-removing consumer to the shared LocationCallbacks listener list. It then
 * starts location and suspends inside execute until that consumer resumes with a fix. The fix is
 * then checked and handed to success or error.
 */
package com.oblalio.navigation.module.base

import android.app.Application
import androidx.core.util.Consumer
import com.welsalia.common.module.base.AhzyViewModel
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.oblalio.navigation.util.LocationCallbacks
import com.oblalio.navigation.util.OneShotLocationConsumer
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {

    fun requestLocation(success: (location: AMapLocation) -> Unit, error: (msg: String) -> Unit) {
        // Written inside execute and read in onSuccess; if it stays null, neither callback runs.
        var locationInfo: AMapLocation? = null
        execute {
            AMapLocationClient.updatePrivacyShow(app, true, true)
            AMapLocationClient.updatePrivacyAgree(app, true)

            locationInfo = suspendCoroutine<AMapLocation> { continuation ->
                // The consumer removes itself from the listeners through this reference
                val ref = Ref.ObjectRef<Consumer<AMapLocation>?>()
                val listener = OneShotLocationConsumer<AMapLocation>(continuation, ref)
                LocationCallbacks.listeners.add(listener)
                ref.element = listener
                // Started once the listener is in, so a fix that comes at once is not missed.
                LocationCallbacks.startLocation(app)
            }
        }.apply {
            onSuccess {
                locationInfo?.let {
                    // AMap reports a usable fix with errorCode 0; any other code goes to error.
                    if (it.errorCode == 0) {
                        success.invoke(it)
                    } else {
                        error.invoke("获取位置失败,请稍后再试")
                    }
                }
            }
            onError {
                error.invoke("获取位置失败,请稍后再试")
            }
        }
    }
}
