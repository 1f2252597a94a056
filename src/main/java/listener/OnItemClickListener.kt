/*
 * A fun interface, so a lambda can serve as the item click handler.
 */
package listener

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
