package permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the app's own details page, found by the package scheme and name.
 */
object ListUtils {
    /** The system page where the user grants this app's permissions by hand. */
    @JvmStatic
    fun createPermissionIntent(activity: Activity, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
}
