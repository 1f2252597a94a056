package com.welsalia.common.module.mine.vip

import toast.ToastUtil

/**
 * Buys the selected good once; onPaid runs only when the store reports it paid.
 */
class NewPayAction(private val fragment: AhzyVipFragment<*>, private val onPaid: (() -> Unit)?) : () -> Unit {
    /**
     * A one-off purchase: renewal false.
     */
    override fun invoke() = payOrTell(fragment, false, onPaid)
}

/** Asks the store to pay and tells the user when the purchase did not go through. */
internal fun payOrTell(fragment: AhzyVipFragment<*>, renewal: Boolean, onPaid: (() -> Unit)?) {
    // When pay returns false, onPaid does not run and the toast says "payment not completed".
    if ((fragment.getViewModel() as AhzyVipViewModel).pay(renewal)) onPaid?.invoke()
    else ToastUtil.show(fragment, "支付未完成")
}
