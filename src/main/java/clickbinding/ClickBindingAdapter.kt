package clickbinding

import android.view.View

object ClickBindingAdapter {
    /** Sets (or, with null, clears) the view's click listener. */
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
