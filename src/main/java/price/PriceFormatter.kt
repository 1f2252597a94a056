package price

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo

object PriceFormatter {
    /** Shows the good's price after the currency sign; no good shows nothing. */
    @JvmStatic
    fun bindPrice(view: TextView, goodInfo: GoodInfo?, currency: String) {
        // No space after the sign: "$" and price 9.9 show "$9.9".
        view.text = if (goodInfo == null) "" else currency + goodInfo.price
    }
}
