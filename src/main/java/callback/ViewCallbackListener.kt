package callback

import android.view.View

/** A click listener that tells its owner which of its bound views (sourceId) was clicked. */
class ViewCallbackListener(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }

    /**
     * sourceId is fixed at construction, so one listener per bound view tells the views apart.
     */
    override fun onClick(view: View) = listener._internalCallbackOnClick(sourceId, view)
}
