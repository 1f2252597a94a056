package com.ralveza.ceju.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Protractor of the angle screen: a pointer turning about the middle of the left edge, with a
 * 40 dp scale arc and a 5 dp pivot point.
 */
class AngleMeasurePointer(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val pointerPaint by lazy(BlueStrokePaintFactory(context))
    private val pivotPaint by lazy(BlueFillPaintFactory(context))
    private val scalePaint by lazy(LightGrayStrokePaintFactory(context))
    private val scaleRadius by lazy(DpPx40Supplier(context))
    private val pivotRadius by lazy(DpPx5Supplier(context))
    private val pivot = CenterPointFactory(this)

    /**
     * Degrees from the horizontal, counter-clockwise.
     */
    var angle = 0f
        set(value) {
            field = value
            // Each new angle redraws the pointer.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = pivot()
        val radius = scaleRadius.toFloat()
        // A -90 to +90 sweep draws the right half of the circle, from top through right to bottom.
        canvas.drawArc(center.x - radius, center.y - radius, center.x + radius, center.y + radius, -90f, 180f, false, scalePaint)
        val radians = Math.toRadians(angle.toDouble())
        val length = measuredWidth.toFloat()
        // y is subtracted because screen y grows downward, so positive angles turn up. A length of
        // measuredWidth reaches past the right edge at any angle.
        canvas.drawLine(center.x, center.y, center.x + length * cos(radians).toFloat(), center.y - length * sin(radians).toFloat(), pointerPaint)
        // Drawn last so the pivot dot covers where the line starts.
        canvas.drawCircle(center.x, center.y, pivotRadius.toFloat(), pivotPaint)
    }
}
