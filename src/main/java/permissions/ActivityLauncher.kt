/*
 * Forwards to Activity.startActivityForResult; the answer arrives in that activity's
 * onActivityResult with requestCode.
 */
package permissions

import android.app.Activity
import android.content.Intent

object ActivityLauncher {
    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) =
        activity.startActivityForResult(intent, requestCode)
}
