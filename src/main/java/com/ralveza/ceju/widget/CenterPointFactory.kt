/*
 * Gives a new point at x 0, halfway down the pointer's measured height.
 */
package com.ralveza.ceju.widget

import android.graphics.PointF

class CenterPointFactory(private val pointer: AngleMeasurePointer) : () -> PointF {
    override fun invoke(): PointF {
        return PointF(0f, pointer.measuredHeight / 2f)
    }
}
