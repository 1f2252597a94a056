/*
 * Adds a RequestFragment without a view to the activity; it asks the platform, reports one
 * combined boolean and removes itself. permission must run before callback, because callback reads
 * the list at that moment.
 */
package permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks the system for permissions from activity; the callback gets whether all were granted.
 */
class PermissionRequestBuilder(private val activity: FragmentActivity?) {
    private var permissions: List<String> = emptyList()

    fun permission(permissions: List<String>): PermissionRequestBuilder = apply { this.permissions = permissions }

    fun callback(callback: (Boolean) -> Unit) {
        // With no activity nothing happens, and the callback is never invoked.
        val manager = activity?.supportFragmentManager ?: return
        val request = RequestFragment()
        request.permissions = permissions.toTypedArray()
        request.callback = callback
        // commitNow adds the fragment at once, so its onCreate sees the permissions and callback
        // already set.
        manager.beginTransaction().add(request, RequestFragment::class.java.name).commitNowAllowingStateLoss()
    }

    /** A fragment without a view that makes the request and hands on the answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: ((Boolean) -> Unit)? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // An empty list never reaches the system, and the callback is not called.
            if (permissions.isEmpty()) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else requestPermissions(permissions, 1)
        }

        @Deprecated("the platform's request answer")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An empty result array, as when the request is interrupted, counts as denied.
            callback?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
