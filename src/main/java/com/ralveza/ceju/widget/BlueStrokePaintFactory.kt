/*
 * Returns a new anti-aliased Paint per call that outlines shapes with a 1 dp stroke in a fixed
 * ARGB colour, so callers may alter it.
 */
package com.ralveza.ceju.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import dimen.dp2px

class BlueStrokePaintFactory(private val context: Context) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            color = Color.parseColor("#FF2F5BFC")
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = context.dp2px(1).toFloat()
        }
    }
}
