/*
 * Converts dp and sp to whole pixels via display metrics; toInt truncates, so 2 dp at density 1.75
 * gives 3.
 */
package dimen

import android.content.Context
import android.util.TypedValue

fun Context.dp2px(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

fun Context.sp2px(sp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics).toInt()
