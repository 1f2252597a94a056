package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtil {
    /** True when every permission of the list is already granted. */
    @JvmStatic
    fun checkPermissions(activity: Activity, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
}
