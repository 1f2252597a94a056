package com.welsalia.permission

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonBindDialog

/**
 * Tells, at the top of the screen, why a permission is asked for while the system asks for it.
 */
class PermissionRationaleDialog() : CommonBindDialog<ViewDataBinding>() {
    constructor(fragment: Fragment, desc: String) : this() {
        // Kept in the arguments so the text survives recreation through the no-argument
        // constructor.
        arguments = Bundle().apply { putString("desc", desc) }
        setGravity(Gravity.TOP)
        setWidthScale(0.95f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // A missing desc shows an empty text.
            text = arguments?.getString("desc")
            // 0xFFFFFFFF is a Long in Kotlin, and toInt keeps its ARGB bits: opaque white.
            setBackgroundColor(0xFFFFFFFF.toInt())
            setTextColor(0xFF333333.toInt())
            // Pixels, not dp.
            setPadding(32, 32, 32, 32)
        }
}
