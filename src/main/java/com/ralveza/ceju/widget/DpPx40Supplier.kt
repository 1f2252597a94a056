/*
 * Returns dp2px(40) for the stored context, recomputed on every call.
 */
package com.ralveza.ceju.widget

import android.content.Context
import dimen.dp2px

class DpPx40Supplier(private val context: Context) : () -> Int {
    override fun invoke(): Int {
        return context.dp2px(40)
    }
}
