package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel

/**
 * The VIP page's state: the goods the store offers, the selected good and the pay channel; pay asks
 * the store and reports whether the purchase went through.
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * ALIPAY until selectPayChannel is called.
     */
    private val payChannel = MutableLiveData(PayChannel.ALIPAY)
    val oPayChannel: LiveData<PayChannel> get() = payChannel

    private val selected = MutableLiveData<GoodInfoWrap>()
    val selectedGood: LiveData<GoodInfoWrap> get() = selected

    /**
     * Queried once, in the constructor. The list stays the same for the view model's life.
     */
    val goods: List<GoodInfoWrap> = AppCommonHelper.queryGoods(app).map { GoodInfoWrap(it) }

    var action: AhzyVipFragment<*>? = null
        /**
         * Set only through setViewModelAction.
         */
        private set

    fun setViewModelAction(fragment: AhzyVipFragment<*>) {
        action = fragment
    }

    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }

    fun selectGood(good: GoodInfoWrap) {
        // Marks by identity. A good not in goods clears every mark but still becomes selected.
        goods.forEach { it.select.set(it === good) }
        selected.value = good
    }

    /**
     * With nothing selected, a null good goes to AppCommonHelper.pay.
     */
    fun pay(renewal: Boolean): Boolean =
        AppCommonHelper.pay(app, selected.value?.goodInfo, payChannel.value, renewal)
}
