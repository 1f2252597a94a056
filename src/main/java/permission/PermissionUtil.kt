package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    /** True when every permission of the list is granted. */
    @JvmStatic
    fun hasPermissions(context: Context?, permissions: List<String>): Boolean = context != null &&
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Gives the same answer as hasPermissions: a null context gives false, and an empty list gives
     * true.
     */
    @JvmStatic
    fun checkPermissions(context: Context?, permissions: List<String>): Boolean = hasPermissions(context, permissions)

    /** Whether the system would explain a permission before asking for it again. */
    @JvmField
    val checker = RationaleChecker()

    class RationaleChecker {
        // Also false before the first request and after the user chose not to be asked again.
        fun shouldShowRationale(activity: Activity, permission: String): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
