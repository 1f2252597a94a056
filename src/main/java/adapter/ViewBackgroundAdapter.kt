package adapter

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

object ViewBackgroundAdapter {
    /** Fills the view's background with color; a round view keeps its shape and stroke. */
    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) {
        // A round drawable is recoloured in place, so its shape and stroke stay; replacing it
        // would lose them.
        val round = view.background as? QMUIRoundButtonDrawable
        if (round != null) round.setBgData(ColorStateList.valueOf(color)) else view.setBackgroundColor(color)
    }

    /** Turns the view's plain colour background into a round drawable of that colour, which setBackgroundColor keeps. */
    @JvmStatic
    fun apply(view: View) {
        // Only a plain ColorDrawable is converted; any other background, or none, is left as it
        // is.
        val plain = view.background as? ColorDrawable ?: return
        view.background = QMUIRoundButtonDrawable().apply { setBgData(ColorStateList.valueOf(plain.color)) }
    }

    @JvmStatic
    fun initBackground(view: View) = apply(view)
}
