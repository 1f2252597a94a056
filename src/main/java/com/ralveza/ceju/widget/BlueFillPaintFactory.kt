/*
 * Builds a new anti-aliased fill Paint on every call, in a fixed ARGB colour with a 1 dp width, so
 * callers can change it freely.
 */
package com.ralveza.ceju.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import dimen.dp2px

class BlueFillPaintFactory(private val context: Context) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            color = Color.parseColor("#FF2F5BFC")
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = context.dp2px(1).toFloat()
        }
    }
}
