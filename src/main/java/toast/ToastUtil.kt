package toast

import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

object ToastUtil {
    @JvmStatic
    fun show(activity: Activity?, msg: String?) {
        // A null activity or a null or empty message shows nothing.
        if (activity != null && !msg.isNullOrEmpty()) Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(fragment: Fragment?, msg: String?) = show(fragment?.activity, msg)

    /** Shows the message over a dialog, from the dialog's own context. */
    @JvmStatic
    fun showInDialog(dialog: Dialog?, msg: String?) {
        if (dialog != null && !msg.isNullOrEmpty()) Toast.makeText(dialog.context, msg, Toast.LENGTH_SHORT).show()
    }

    /** Shows the message from a dialog page's context, while it still has one. */
    @JvmStatic
    fun showInDialog(dialog: DialogFragment?, msg: String?) {
        // The context is null once the dialog fragment is detached, and then no toast is shown.
        val context = dialog?.context
        if (context != null && !msg.isNullOrEmpty()) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
