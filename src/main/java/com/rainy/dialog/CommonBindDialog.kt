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
import com.oblalio.navigation.databinding.DialogBaseLayoutBinding

/**
 * A dialog showing a data-bound layout (layoutId); action gets the binding and the dialog once the
 * view is made. Width is a share of the screen's (setWidthScale), placed by setGravity. Without a layout
 * it asks for a confirmation (setTitle, setHint, setConfirmText, setConfirm).
 */
open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    /**
     * 0 means no layout, and the confirmation view is shown instead.
     */
    var layoutId: Int = 0
    var action: ((VB, Dialog?) -> Unit)? = null
    /**
     * This is a share of the screen width: 0.8 on a 1080 px screen gives 864 px.
     */
    private var widthScale = 0.8f
    private var gravity = Gravity.CENTER
    private var cancelOutside = true
    private var title: String? = null
    private var hint: String? = null
    private var confirmText: String? = null
    private var confirm: (() -> Unit)? = null
    private var proxyFragment: Fragment? = null

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCancelOutside(cancel: Boolean) {
        cancelOutside = cancel
    }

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

    /** The page the dialog is opened for. */
    fun setProxyFragment(fragment: Fragment) {
        proxyFragment = fragment
    }

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> setOnInitializeListener(listener: (B, Dialog?) -> Unit) {
        // B must be the binding class of layoutId. Type erasure lets a mismatch through until the
        // listener uses the binding.
        action = listener as (VB, Dialog?) -> Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) return confirmView(inflater, container)
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        // The dialog already exists when onCreateView runs, so action receives it along with the
        // new binding.
        action?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the latest setCancelOutside takes effect.
        dialog?.setCanceledOnTouchOutside(cancelOutside)
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
            // Sized in onStart, after the window has its content, so these values replace the
            // theme's default size.
            window.setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(gravity)
        }
    }

    /** Without a layout of its own: the title, the hint, a close button and the confirm button. */
    private fun confirmView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DialogBaseLayoutBinding.inflate(inflater, container, false)
        binding.title.text = title
        binding.content.text = hint
        confirmText?.let { binding.dialogNotarize.text = it }
        // Confirming does not dismiss the dialog; confirm must close it if it should close.
        binding.dialogNotarize.setOnClickListener { confirm?.invoke() }
        // Allows state loss, so closing after the state is saved does not throw.
        binding.dialogClose.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    /**
     * Shown in the fragment's child manager and tagged with the dialog's class name.
     */
    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)
}
