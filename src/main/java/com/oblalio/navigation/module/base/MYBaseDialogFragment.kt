/*
 * Base dialog fragment that builds a dialog with back-press and outside-touch cancelling turned
 * off, inflates its binding, then hands off to initView. It also acts as a coroutine scope that is
 * cancelled on detach.
 */
package com.oblalio.navigation.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    lateinit var mViewBinding: VB

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // The window and decor view both lose their background, so only the inflated layout is
            // drawn.
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DialogKeyListener(this@MYBaseDialogFragment))
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mViewBinding must be set before initView runs, because reading a lateinit property
        // earlier throws.
        mViewBinding = ViewBindingUtil.inflateBinding(this, inflater, container)
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    final override fun onDetach() {
        super.onDetach()
        // Cancels the MainScope job behind coroutineContext. The scope is never recreated, so
        // anything launched after a detach is cancelled at once.
        cancel()
    }

    val scope = MainScope()

    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        const val NO_VALUE: Int = 0
    }
}
