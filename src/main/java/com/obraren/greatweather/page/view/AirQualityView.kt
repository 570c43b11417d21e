/*
 * Draws an air quality gauge made of a ring open over one quarter, a dot colored by the AQI, the
 * AQI number in bold and its level text below. setAirAqi stores the value and triggers a redraw,
 * and the size recorded in onSizeChanged bounds the ring.
 */
package com.obraren.greatweather.page.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import unnamed.AnnotationUtils
import unnamed.SafeDecrypt

class AirQualityView(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet) {

    private var viewWidth = 0f

    private var viewHeight = 0f

    private var airAqi: Int = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var levelText = ""

    private val textBounds = Rect()

    /**
     * Keeps the ring 3dp from each edge, leaving room for half of the 2dp stroke and for the dot,
     * which reaches 2dp past the ring.
     */
    private val strokeInset = AnnotationUtils.dp2px(3f)


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = Color.parseColor(SafeDecrypt.decrypt(""))
        paint.strokeWidth = AnnotationUtils.dp2px(2f)
        paint.style = Paint.Style.STROKE
        // Angles start at 3 o'clock and run clockwise, so a 270 degree sweep from 0 leaves the
        // upper right quarter open.
        canvas?.drawArc(strokeInset, strokeInset, viewWidth - strokeInset, viewHeight - strokeInset, 0f, 270f, false, paint)

        // 圆点
        paint.color = AnnotationUtils.getAqiColor(airAqi)
        paint.style = Paint.Style.FILL
        // A 4dp dot on the ring's right edge, centered 4dp above the arc's starting point.
        canvas?.drawOval(
            viewWidth - strokeInset - AnnotationUtils.dp2px(2f), viewHeight / 2 - AnnotationUtils.dp2px(6f),
            viewWidth - strokeInset + AnnotationUtils.dp2px(2f), viewHeight / 2 - AnnotationUtils.dp2px(2f),
            paint
        )

        paint.textSize = AnnotationUtils.dp2px(28f)
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.getTextBounds(airAqi.toString(), 0, airAqi.toString().length, textBounds)
        // textBounds.top is negative, so top minus bottom is the negative text height; subtracting
        // half of it lowers the baseline by half the height to center the glyphs, and the number
        // is then lifted 6dp.
        canvas?.drawText(
            "$airAqi",
            this.width / 2f,
            this.height / 2f - (textBounds.top - textBounds.bottom) / 2f - AnnotationUtils.dp2px(6f),
            paint
        )

        levelText = AnnotationUtils.getAqiDesc(airAqi)

        paint.color = Color.parseColor(SafeDecrypt.decrypt(""))
        paint.textSize = AnnotationUtils.dp2px(12f)
        paint.typeface = Typeface.DEFAULT
        paint.getTextBounds(levelText, 0, levelText.length, textBounds)
        // Centered the same way as the number, but 14dp below the middle so the level text sits
        // under the AQI.
        canvas?.drawText(levelText, this.width / 2f, this.height / 2f - (textBounds.top - textBounds.bottom) / 2f + AnnotationUtils.dp2px(14f), paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
    }

    fun setAirAqi(aqi: Int) {
        airAqi = aqi
        invalidate()
    }
}
