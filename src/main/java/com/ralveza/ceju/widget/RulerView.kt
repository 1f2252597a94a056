/*
 * Draws a vertical ruler with two tick scales and a draggable horizontal marker that shows its
 * distance from the scale origin in centimetres and inches. On ACTION_DOWN, onTouchEvent decides
 * whether the touch grabbed the marker. On ACTION_MOVE, it moves offsetY, derives value and
 * invalidates, and onDraw reads both on the next pass. Tick spacing comes from the system display
 * density, not the view's own resources, and paints and pixel sizes are built lazily on first use.
 */
package com.ralveza.ceju.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import dimen.dp2px
import dimen.sp2px
import logging.AppLogger
import kotlin.math.max
import kotlin.math.min

class RulerView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val scalePaint by lazy {
        Paint().apply {
            color = Color.parseColor("#FF979797")
            isAntiAlias = true
            strokeWidth = context.dp2px(1).toFloat()
        }
    }
    private val textPaint by lazy {
        Paint().apply {
            textSize = context.sp2px(15).toFloat()
            isAntiAlias = true
        }
    }
    /**
     * Adding this to a centre y gives the baseline that vertically centres text drawn with
     * textPaint.
     */
    private val fontDistance by lazy {
        textPaint.fontMetrics.run {
            (bottom - top) / 2 - bottom
        }
    }
    private val rulerPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#00E7FC")
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = context.dp2px(1).toFloat()
        }
    }
    private val rulerFillPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#7400E7FC")
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = context.dp2px(1).toFloat()
        }
    }
    /**
     * Pixels per millimetre are the system densityDpi divided by 25.4 mm per inch, so 480 dpi
     * gives about 18.9.
     */
    private val pxPerMm by lazy {
        Resources.getSystem().displayMetrics.densityDpi / 25.4f
    }
    /**
     * Spacing of the right-hand scale, which is about 98 px at 480 dpi.
     */
    private val pxPerMm1 by lazy {
        Resources.getSystem().displayMetrics.densityDpi / 4.9f
    }
    val inchesPerMm = 1 / 25.4
    private val dp16Px: Int by lazy { context.dp2px(16) }
    private val dp25Px: Int by lazy { context.dp2px(25) }
    private val dp22Px: Int by lazy { context.dp2px(22) }
    private val dp17Px: Int by lazy { context.dp2px(17) }
    private val dp50Px: Int by lazy { context.dp2px(50) }
    private val touchPoint = PointF()
    private val dp6Px: Int by lazy { context.dp2px(6) }

    private var offsetX = 0
    private var offsetY = 0

    /**
     * Marker distance in whole millimetres, set only in onTouchEvent.
     */
    private var value = 0
    private var draggingX = false

    private var draggingY = false

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        textPaint.color = Color.WHITE
        // Left scale: a tick every pxPerMm from dp16Px down; indices 1 to 4 draw nothing, every
        // tenth tick is longest and labelled i/10, and every fifth is medium.
        var i = 0
        var y = dp16Px.toFloat()
        while (y < measuredHeight) {
            canvas.run {
                if (i !in 1..4) {
                    when {
                        i % 10 == 0 -> {
                            drawLine(0f, y, dp25Px.toFloat(), y, scalePaint)
                            if (i != 0) {
                                drawText(
                                    (i / 10).toString(),
                                    dp25Px + textPaint.textSize / 2,
                                    y + fontDistance,
                                    textPaint
                                )
                            }
                        }

                        i % 5 == 0 -> {
                            drawLine(0f, y, dp22Px.toFloat(), y, scalePaint)
                        }

                        else -> {
                            drawLine(0f, y, dp17Px.toFloat(), y, scalePaint)
                        }
                    }
                }
                i++
                y += pxPerMm
            }
        }


        // The right scale mirrors the left from the right edge with pxPerMm1 spacing and labels
        // every tenth tick i/5, so tick 10 reads 2.
        textPaint.color = Color.WHITE
        i = 0
        y = dp16Px.toFloat()
        while (y < measuredHeight) {
            canvas.run {
                if (i !in 1..4) {
                    when {
                        i % 10 == 0 -> {
                            drawLine(measuredWidth.toFloat(), y, (measuredWidth - dp25Px).toFloat(), y, scalePaint)
                            if (i != 0) {
                                drawText(
                                    (i / 5).toString(),
                                    measuredWidth - dp25Px - textPaint.textSize / 2,
                                    y + fontDistance,
                                    textPaint
                                )
                            }
                        }

                        i % 5 == 0 -> {
                            drawLine(measuredWidth.toFloat(), y, (measuredWidth - dp22Px).toFloat(), y, scalePaint)
                        }

                        else -> {
                            drawLine(measuredWidth.toFloat(), y, (measuredWidth - dp17Px).toFloat(), y, scalePaint)
                        }
                    }
                }
                i++
                y += pxPerMm1
            }
        }

        // The marker sits offsetY below the scale origin, and touch clamping keeps it inside the
        // view height.
        val drawY = dp16Px.toFloat() + offsetY
        canvas.run {
            drawLine(0f, drawY, measuredWidth.toFloat(), drawY, rulerPaint)
            // A start angle of -270 equals 90, which points straight down, and the clockwise
            // 180-degree sweep gives a half-disc bulging left from the right edge.
            drawArc(
                measuredWidth - dp6Px.toFloat(),
                drawY - dp6Px,
                measuredWidth + dp6Px.toFloat(),
                drawY + dp6Px,
                -270f,
                180f,
                true,
                rulerPaint
            )
            save()
            rotate(-90f, measuredWidth.toFloat(), drawY)
            restore()
            // Shades everything above the marker.
            drawRect(0f, 0f, measuredWidth.toFloat(), drawY, rulerFillPaint)
            drawText(
                "${value / 10f}cm",
                measuredWidth / 2f,
                drawY / 2 + fontDistance,
                textPaint
            )
            // value is in millimetres, so value / 10 is centimetres and 0.3937 converts to inches;
            // 254 gives 25.4cm and 10.0 in, with the default locale's decimal separator.
            val inches = String.format("%.1f", value * 0.3937 / 10f)
            drawText(
                inches + " in",
                measuredWidth / 2f,
                drawY / 2 + fontDistance + 20f,
                textPaint
            )
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        AppLogger.log("onTouchEvent, eventX: ${event?.x}, eventY: ${event?.y}")
        val eventAction = event?.action
        when (eventAction) {
            MotionEvent.ACTION_DOWN -> {
                // A drag on an axis starts only when the touch lands within dp25Px of offset plus
                // dp16Px on that axis.
                val rulerX = offsetX + dp16Px
                draggingX = event.x > rulerX - dp25Px && event.x < rulerX + dp25Px

                val rulerY = offsetY + dp16Px
                draggingY = event.y > rulerY - dp25Px && event.y < rulerY + dp25Px

                touchPoint.x = event.x
                touchPoint.y = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves that truncate to zero on both axes return without updating touchPoint, so
                // tiny movements add up until they reach a whole pixel.
                if ((event.x - touchPoint.x).toInt() == 0 && (event.y - touchPoint.y).toInt() == 0) {
                    return true
                }

                if (draggingX) {
                    offsetX += (event.x - touchPoint.x).toInt()
                    offsetX = min(max(offsetX, 0), measuredWidth)
                    pxPerMm
                    invalidate()
                }

                if (draggingY) {
                    offsetY += (event.y - touchPoint.y).toInt()
                    // The upper bound keeps the drawn marker at dp16Px + offsetY inside the view
                    // height.
                    offsetY = min(max(offsetY, 0), measuredHeight - dp16Px)
                    // Truncates to whole millimetres; offsetY 189 at about 18.9 px per mm gives
                    // 10, shown as 1.0cm.
                    value = (offsetY / pxPerMm).toInt()
                    invalidate()
                }

                touchPoint.x = event.x
                touchPoint.y = event.y
            }
        }

        // Returning true for every event, null included, keeps the rest of the gesture coming to
        // this view.
        return true
    }
}
