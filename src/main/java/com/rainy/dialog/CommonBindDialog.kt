package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A dialog showing a data-bound layout (layoutId); action gets the binding and the dialog once the
 * view is made. Without a layout it is a plain prompt: title, hint and a confirm button
 * (setConfirm). Width is a share of the screen's (setWidthScale), placed by setGravity.
 */
open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId: Int = 0
    var action: ((VB, Dialog?) -> Unit)? = null
    private var widthScale = 0.8f
    private var gravity = Gravity.CENTER
    private var cancelOutside = true
    private var title: String? = null
    private var hint: String? = null
    private var confirmText: String? = null
    private var confirm: (() -> Unit)? = null
    private var proxyFragment: Fragment? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setHint(hint: String) {
        this.hint = hint
    }

    fun setConfirmText(text: String) {
        confirmText = text
    }

    fun setConfirm(confirm: () -> Unit) {
        this.confirm = confirm
    }

    /** The page the dialog is shown over, in place of the one passed to show. */
    fun setProxyFragment(fragment: Fragment) {
        proxyFragment = fragment
    }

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
        if (layoutId == 0) return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = title; textSize = 18f; setTextColor(Color.BLACK) })
            addView(TextView(context).apply { text = hint; setTextColor(Color.DKGRAY) })
            addView(Button(context).apply { text = confirmText; setOnClickListener { confirm?.invoke() } })
        }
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

    fun show(fragment: Fragment) = show((proxyFragment ?: fragment).childFragmentManager, javaClass.name)
}
