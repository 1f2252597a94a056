package ui.animation

import android.view.View

object ViewHelper {
    /** Shows the view, or takes it out of the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
