// Stand-in for the maker's sign-in screen (WeChat login, not reachable): it answers "not logged in"
// at once (RESULT_CANCELED), so an action that needs a login does not run unless a test's own call
// sets UserState.loggedIn.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.UserState

class AhzyLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /** Starts the sign-in screen for a result and runs successCallback or failureCallback on it. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {
        var successCallback: (() -> Unit)? = null
        var failureCallback: (() -> Unit)? = null
        private var launcher: ActivityResultLauncher<Intent>? = null

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_CREATE) return
            launcher = registry.register("AhzyLogin", owner, ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) successCallback?.invoke() else failureCallback?.invoke()
                successCallback = null
                failureCallback = null
            }
        }

        fun launch(context: Context) {
            launcher?.launch(Intent(context, AhzyLoginActivity::class.java))
        }
    }

    companion object {
        /** Runs action when logged in; otherwise asks for a login first and runs it after one. */
        @JvmStatic
        fun launch(observer: LoginResultLauncherLifecycleObserver, context: Context, action: () -> Unit) {
            if (UserState.isLoggedIn(context)) return action()
            observer.successCallback = action
            observer.launch(context)
        }
    }
}
