/*
 * Static setters called from data binding that attach or clear a view's click listener, or set its
 * opacity.
 */
package adapter

import android.view.View

/** Click wiring used by the generated bindings. */
object ClickBindingAdapter {
    @JvmStatic
    fun bind(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /**
     * A null action clears the listener; otherwise each click runs the action.
     */
    @JvmStatic
    fun bindClickAction(view: View, action: (() -> Unit)?) =
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })

    @JvmStatic
    fun bindAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }
}
