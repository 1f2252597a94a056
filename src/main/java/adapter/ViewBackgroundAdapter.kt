package adapter

import android.content.res.ColorStateList
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

object ViewBackgroundAdapter {
    /** Fills the view's background with color; a round view keeps its shape and stroke. */
    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) {
        val round = view.background as? QMUIRoundButtonDrawable
        if (round != null) round.setBgData(ColorStateList.valueOf(color)) else view.setBackgroundColor(color)
    }

    /** Gives the view a rounded background whose fill and stroke the bindings then set. */
    @JvmStatic
    fun initBackground(view: View) {
        if (view.background !is QMUIRoundButtonDrawable) view.background = QMUIRoundButtonDrawable().apply { setIsRadiusAdjustBounds(true) }
    }

    @JvmStatic
    fun apply(view: View) = initBackground(view)
}
