/*
 * Builds a new anti-aliased Paint per call in a fixed ARGB colour with a 1 dp width, leaving the
 * style at the default fill.
 */
package com.ralveza.ceju.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import dimen.dp2px

class LightGrayStrokePaintFactory(private val context: Context) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            color = Color.parseColor("#FFCFCFCF")
            isAntiAlias = true
            strokeWidth = context.dp2px(1).toFloat()
        }
    }
}
