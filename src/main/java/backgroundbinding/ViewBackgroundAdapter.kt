/*
 * Static binding setter that gives a view a plain colour background.
 */
package backgroundbinding

import android.view.View

object ViewBackgroundAdapter {
    @JvmStatic
    fun bindBackgroundColor(view: View, color: Int) = view.setBackgroundColor(color)
}
