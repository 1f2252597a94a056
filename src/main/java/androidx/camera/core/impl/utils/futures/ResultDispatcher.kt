/*
 * Acts as one callback object whose behaviour depends on which interface calls it and on the type
 * code. As a future resolver, it hands the target future and the completer to Futures.a. As an
 * activity-result callback, type 1 settles a login observer's callbacks and any other type feeds a
 * permission result into an InvisibleFragment. As a failure callback, it invokes the target as a
 * function with null and logs the error. The target must be the kind each entry point casts it to.
 */
package androidx.camera.core.impl.utils.futures

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.google.common.util.concurrent.ListenableFuture
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.b
import logging.AppLogger
import callback.FutureCallbackAdapter

class ResultDispatcher(@JvmField val target: Any?, @JvmField val type: Int) : CallbackToFutureAdapter.Resolver<Any?>, ActivityResultCallback<Any?>, FutureCallbackAdapter {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Futures.a(target as ListenableFuture<*>?, completer)
    }

    override fun onActivityResult(o: Any?) {
        // 1：登录结果，其他：权限请求结果
        when (type) {
            1 -> {
                val launcherLifecycleObserver = target as AhzyLoginActivity.LoginResultLauncherLifecycleObserver
                // -1 is Activity.RESULT_OK; any other code, including a cancel, runs the failure
                // callback.
                if ((o as ActivityResult).resultCode == -1) {
                    launcherLifecycleObserver.successCallback?.invoke()
                } else {
                    launcherLifecycleObserver.failureCallback?.invoke()
                }
                // Both callbacks are cleared after one result, so a later result cannot fire them
                // again.
                launcherLifecycleObserver.successCallback = null
                launcherLifecycleObserver.failureCallback = null
            }

            else -> {
                val fragment = target as InvisibleFragment
                // The result is cast to Boolean, so any other result type throws here.
                fragment.m(b(fragment, o as Boolean))
            }
        }

    }

    override fun onFailure(e: Exception) {
        (target as Function1<Any?, *>).invoke(null)
        e.printStackTrace()
        AppLogger.log("LocationService---->" + e.message)
    }
}
