package com.rainy.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A dialog showing a data-bound layout (layoutId); action gets the binding and the dialog once the
 * view is made. Width is a share of the screen's (setWidthScale), placed by setGravity.
 */
open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId: Int = 0
    var action: ((VB, Dialog?) -> Unit)? = null
    private var widthScale = 0.8f
    private var gravity = Gravity.CENTER
    private var cancelOutside = true

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCancelOutside(cancel: Boolean) {
        cancelOutside = cancel
    }

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> setOnInitializeListener(listener: (B, Dialog?) -> Unit) {
        action = listener as (VB, Dialog?) -> Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        action?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelOutside)
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(gravity)
        }
    }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)
}
