/*
 * Adjusts an activity's window: setImmersive draws the content beneath a transparent status bar,
 * setStatusBarInDark switches the status icons to dark, and the other helpers whiten the
 * navigation bar or keep the screen on. setupStatusBar, setupWindow and setup all reach
 * setImmersive and do nothing for a null activity. Both status bar helpers OR into the decor
 * view's flags, so they combine in either order.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/** System bar helpers of the screens. */
object WindowUtil {
    /** Content under a transparent status bar. */
    @JvmStatic
    fun setImmersive(activity: Activity) {
        val window = activity.window
        // Translucent status must be off and system bar backgrounds on, or the transparent
        // statusBarColor below is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons, for light pages. */
    @JvmStatic
    fun setStatusBarInDark(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @JvmStatic
    fun setupStatusBar(activity: Activity?) {
        if (activity != null) setImmersive(activity)
    }

    @JvmStatic
    fun setupNavigationBar(activity: Activity?) {
        activity?.window?.navigationBarColor = Color.WHITE
    }

    @JvmStatic
    fun keepScreenOn(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun setupWindow(activity: Activity?) = setupStatusBar(activity)

    @JvmStatic
    fun setup(activity: Activity?) = setupStatusBar(activity)
}
