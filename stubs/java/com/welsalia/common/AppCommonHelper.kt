// Stand-in for the billing/VIP and channel service (the app store and the maker's account server
// are not reachable): nothing is ever purchased unless a test's own call sets `purchased`; the
// store offers no goods and answers every payment unpaid; the
// channel is the setting -Dchannel, else the manifest's CHANNEL meta-data, "official" when it has none.
package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.VisibleForTesting
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

object AppCommonHelper {
    @JvmStatic
    val instance: AppCommonHelper get() = this

    @VisibleForTesting
    @JvmStatic
    var purchased: Boolean = false

    @JvmStatic fun isPurchased(context: Context?): Boolean = purchased
    @JvmStatic fun isAdFree(context: Context?): Boolean = isPurchased(context)
    @JvmStatic fun isVip(context: Context?): Boolean = isPurchased(context)

    @JvmStatic
    fun getChannel(context: Context): String {
        System.getProperty("channel")?.let { return it }
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: "official"
    }

    /** Permission requests are not reported anywhere. */
    @JvmStatic
    fun onPermissionRequest(helper: AppCommonHelper) {
    }

    /** The goods the store offers: none. */
    @JvmStatic
    fun queryGoods(context: Context): List<GoodInfo> = emptyList()

    /** A payment: never goes through. */
    @JvmStatic
    fun pay(context: Context, good: GoodInfo?, channel: PayChannel?, renewal: Boolean): Boolean = false
}
