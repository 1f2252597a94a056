package com.welsalia.common.module.mine.vip

/**
 * Starts the selected good's automatic renewal; onPaid runs only when the store reports it paid.
 */
class RenewalPayAction(private val fragment: AhzyVipFragment<*>, private val onPaid: (() -> Unit)?) : () -> Unit {
    /**
     * Renewal true. Otherwise it behaves like NewPayAction.
     */
    override fun invoke() = payOrTell(fragment, true, onPaid)
}
