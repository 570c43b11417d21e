/*
 * Draws a trend chart of integer readings with one fixed-width column per point. onMeasure sizes
 * the width from the point count, and onSizeChanged derives chartHeight from the view height and
 * calls layoutPoints. layoutPoints turns each value into a pixel position stored on the point.
 * onDraw reads those stored positions to paint dashed column dividers, a smoothed filled area, a
 * curve colored per segment, dots, value texts, level bubbles and time labels. Colors come from
 * five value bands split at 50, 100, 150 and 200. Positions must be laid out after the size is
 * known and again after every data change, or onDraw uses stale coordinates.
 */
package view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.xm.ark.utils.PxUtils

import unnamed.AnnotationUtils
import unnamed.CollectionUtils2

class AirQuality48TrendView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * topPoint is mutable because layoutPoints overwrites it with the pixel position of the
     * point's column, so the Point passed in is only a placeholder until then. bold switches the
     * time label to the selected color with a filled-and-stroked style.
     */
    data class DataPoint(val time: String, val value: Int, val bold: Boolean, var topPoint: Point /* 顶点 */)

    /**
     * Both margins are 40dp, and onSizeChanged subtracts both from the view height to get
     * chartHeight.
     */
    private val marginTop = PxUtils.dip2px(40f)
    private val marginBottom = PxUtils.dip2px(40f)
    /**
     * Column centers and the measured view width (point count times this value) are both derived
     * from this width.
     */
    private val columnWidth = PxUtils.dip2px(74f)
    private val dotRadius = PxUtils.dip2px(4f)
    /**
     * These stay 0 until onSizeChanged runs, so a layoutPoints call before the first layout works
     * with a zero chart height.
     */
    private var chartHeight = 0
    private var chartBottom = 0
    /**
     * The list index decides the column each point is drawn in.
     */
    private val dataPoints = ArrayList<DataPoint>()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused for the colored area fill, the white fade overlay and the first-column highlight,
     * with its shader swapped before each use.
     */
    private var areaPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val innerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val segmentPath = Path()
    private val areaPath = Path()
    private val dots = RectF(-PxUtils.dip2px(2f).toFloat(), -PxUtils.dip2px(2f).toFloat(), PxUtils.dip2px(2f).toFloat(), PxUtils.dip2px(2f).toFloat())
    private val lineColor = Color.parseColor("#Af10BEEB")
    private val gridColor = Color.parseColor("#66979797")
    private val valueColor = Color.parseColor("#ff33ABFA")
    private val labelColor = Color.parseColor("#FF9E9E9E")
    private val selectedLabelColor = Color.parseColor("#FF333333")
    private val outlineColor = Color.parseColor("#FFF5F5F5")
    private val valueTextSize = PxUtils.dip2px(22f).toFloat()
    private val labelTextSize = PxUtils.dip2px(20f).toFloat()

    /**
     * Seeds 24 sample readings so the view has something to draw before setDataList is called;
     * each time label appends a running counter to a fixed prefix, and the doubles are truncated
     * to Int.
     */
    init {
        dataPoints.clear()
        var time = 0
        listOf(582.0, 50.0, 100.0, 150.0, 200.0, 250.0, 10.0, 59.0, 54.0, 10.0, 170.0, 50.0, 91.0, 88.0, 50.0, 100.0, 260.0, 200.0, 60.0, 4.0, .0, .0, .0, 126.0).forEach {
            dataPoints.add(DataPoint("03/1" + time++, it.toInt(), false, Point()))
        }

        linePaint.color = lineColor
        linePaint.style = Paint.Style.STROKE
        linePaint.isDither = true
        linePaint.strokeWidth = PxUtils.dip2px(2f).toFloat()
        linePaint.pathEffect = CornerPathEffect(25f)

        areaPaint.style = Paint.Style.FILL

        gridPaint.color = gridColor
        gridPaint.strokeWidth = 1f
        // Dashes of 10px with 5px gaps, used for the vertical column dividers.
        gridPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)

        outlinePaint.color = outlineColor
        outlinePaint.style = Paint.Style.STROKE
        outlinePaint.strokeWidth = 1f
        outlinePaint.pathEffect = CornerPathEffect(25f)

        labelPaint.textAlign = Paint.Align.CENTER
        labelPaint.color = labelColor
        labelPaint.textSize = labelTextSize
        labelPaint.style = Paint.Style.FILL
        // strokeWidth only affects output once a bold label switches the style to FILL_AND_STROKE.
        labelPaint.strokeWidth = 1.5f

        valuePaint.textAlign = Paint.Align.CENTER
        valuePaint.color = valueColor
        valuePaint.textSize = valueTextSize
        valuePaint.style = Paint.Style.FILL

        innerTextPaint.textAlign = Paint.Align.CENTER
        innerTextPaint.color = Color.WHITE
        innerTextPaint.textSize = PxUtils.dip2px(18f).toFloat()
        innerTextPaint.style = Paint.Style.FILL

        dotPaint.style = Paint.Style.FILL
    }

    /**
     * Keeps the caller's DataPoint objects, because the list is copied but its elements are not,
     * so layoutPoints overwrites their topPoint. layoutPoints runs at once because requestLayout
     * is asynchronous, and onSizeChanged, which would redo the layout, fires only if the size
     * actually changes.
     */
    fun setDataList(dataList: List<DataPoint>) {
        dataPoints.clear()
        dataPoints.addAll(dataList)
        requestLayout()
        layoutPoints()
        invalidate()
    }

    /**
     * 布局点
     */
    fun layoutPoints() {
        // The maximum picks the vertical scale: up to 150 the scale top is 150, and above that it
        // is the next multiple of 150 from 300 up. The seed maximum 582 gives step 4, so the scale
        // top is 600.
        val maxValue = this.getMaxValue()
        val scaleStep = if (maxValue <= 150f) 1 else findScaleStep(maxValue.toFloat(), 2)
        val scaleRange = 150 * scaleStep
        dataPoints.forEachIndexed { index, dataPoint ->
            val x = index * columnWidth + columnWidth / 2
            // Linear map where value 0 sits at chartHeight + marginTop and the scale top sits at
            // marginTop + 54dp. With h = 400dp, chartHeight is 320dp, and value 300 on a 600 scale
            // gives 320 - 0.5 × 266 + 40 = 227dp.
            val y = if (scaleRange > 0) (chartHeight - 1.0 * dataPoint.value / scaleRange * (chartHeight - PxUtils.dip2px(54f)) + marginTop).toInt() else chartBottom
            dataPoint.topPoint = Point(x, y)
        }
    }

    /**
     * Returns 0 for an empty list or when no value is positive, which layoutPoints treats as the
     * 150 scale.
     */
    fun getMaxValue(): Int {
        var maxValue = 0
        dataPoints.forEach {
            if (maxValue < it.value) {
                maxValue = it.value
            }
        }
        return maxValue
    }

    /**
     * 寻找当前数值区间的终点，以步长150为例（递归流程）：
     * maxValue:10     =>    150
     * maxValue:100    =>    150
     * maxValue:150    =>    150
     * maxValue:200    =>    2 * 150
     * maxValue:250    =>    2 * 150
     * maxValue:300    =>    2 * 150
     * maxValue:301    =>    3 * 150
     * maxValue:500    =>    4 * 150
     * maxValue:600    =>    4 * 150
     */
    fun findScaleStep(maxValue: Float, step: Int): Int {
        // Each call climbs one step, so the recursion depth grows with maxValue / 150. A value
        // exactly on a multiple stays on that step, so 300 gives 2.
        if (maxValue <= step * 150) {
            return step
        }
        return findScaleStep(maxValue, step + 1)
    }

    /**
     * The thresholds are inclusive: 50 takes the first color, 51 the second, and anything above
     * 200 the last.
     */
    fun getValueColor(value: Int): Int {
        return when {
            value <= 50 -> Color.parseColor("#ff63DC80")
            value <= 100 -> Color.parseColor("#ffA8DB5B")
            value <= 150 -> Color.parseColor("#ffFFCE48")
            value <= 200 -> Color.parseColor("#ffFE7B39")
            else -> Color.parseColor("#ffE8402B")
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every later step reads the first or last point, so an empty list has to stop here.
        if (dataPoints.size == 0) {
            return
        }
        // Works on a copy with one extra point half a column right of the point
        // CollectionUtils2.getByIndex returns for -1. Its y comes from
        // CollectionUtils2.divideOffset applied to chartBottom and that point's y.
        val dataListWithPadding = ArrayList<DataPoint>()
        dataListWithPadding.addAll(dataPoints)
        val endValue = CollectionUtils2.getByIndex(dataPoints, -1).value
        val endPoint = Point(
                columnWidth / 2 + CollectionUtils2.getByIndex(dataPoints, -1).topPoint.x,
                CollectionUtils2.divideOffset(chartBottom, CollectionUtils2.getByIndex(dataPoints, -1).topPoint.y, 4, CollectionUtils2.getByIndex(dataPoints, -1).topPoint.y)
        )
        dataListWithPadding.add(DataPoint("", endValue, false, endPoint))
        // 绘制背景网格
        for (index in 0 until dataListWithPadding.lastIndex) {
            // Each divider sits at a point's x, which is the column center. Ending the loop before
            // lastIndex skips the appended padding point.
            if (canvas != null) {
                // 绘制垂直分割线
                canvas.drawLine(dataListWithPadding[index].topPoint.x.toFloat(),
                        PxUtils.dip2px(54f).toFloat(),
                        dataListWithPadding[index].topPoint.x.toFloat(),
                        chartHeight + PxUtils.dip2px(50f).toFloat() + marginBottom,
                        gridPaint
                )
            }
        }
        // 绘制面积
        areaPath.reset()
        // The list is rebuilt for the area and the curve. The first point is inserted twice at x =
        // 0, and a tail point is added half a column past the point
        // CollectionUtils2.getFromEnd(dataPoints, 1) returns.
        dataListWithPadding.clear()
        dataListWithPadding.addAll(dataPoints)
        dataListWithPadding.add(0, DataPoint("", dataPoints[0].value, false, Point(0, CollectionUtils2.divideOffset(chartBottom, dataPoints[0].topPoint.y, 4, dataPoints[0].topPoint.y))))
        // The duplicate is needed because the path loop only moves to entry 0. The curve from x =
        // 0 to the first data point is then drawn by the second iteration (entry 1 to 2) instead
        // of being lost.
        dataListWithPadding.add(0, DataPoint("", dataPoints[0].value, false, Point(0, CollectionUtils2.divideOffset(chartBottom, dataPoints[0].topPoint.y, 4, dataPoints[0].topPoint.y))))
        dataListWithPadding.add(DataPoint("", CollectionUtils2.getFromEnd(dataPoints, 1).value, false, Point(columnWidth / 2 + CollectionUtils2.getFromEnd(dataPoints, 1).topPoint.x, CollectionUtils2.divideOffset(chartBottom, CollectionUtils2.getFromEnd(dataPoints, 1).topPoint.y, 4, CollectionUtils2.getFromEnd(dataPoints, 1).topPoint.y))))
        // 渐变颜色数组
        val colors = ArrayList<Int>()
        // Adds one color per entry except the last, taken from a translucent copy of the band
        // palette.
        for (index in 0 until dataListWithPadding.lastIndex) {
            val point = dataListWithPadding[index].topPoint
            val nextPoint = dataListWithPadding[index + 1].topPoint
            if (index == 0) {
                areaPath.moveTo(point.x.toFloat(), point.y.toFloat())
            } else {
                // Both control points sit at the horizontal midpoint, at the start and end
                // heights. This gives flat tangents at every point and an S-shaped join between
                // them.
                val midX = (point.x + nextPoint.x) / 2f
                areaPath.cubicTo(midX, point.y.toFloat(), midX, nextPoint.y.toFloat(), nextPoint.x.toFloat(), nextPoint.y.toFloat())
            }
            val color = when {
                dataListWithPadding[index].value <= 50 -> Color.parseColor("#5563DC80")
                dataListWithPadding[index].value <= 100 -> Color.parseColor("#55A8DB5B")
                dataListWithPadding[index].value <= 150 -> Color.parseColor("#55FFCE48")
                dataListWithPadding[index].value <= 200 -> Color.parseColor("#55FE7B39")
                else -> Color.parseColor("#55E8402B")
            }
            colors.add(color)
        }
        // 渐变分布位置
        val positions = ArrayList<Float>()
        // Spreads the colors evenly from 0 to (n-1)/n. With the 24 seed points the list has 27
        // entries and 26 colors, so the stops are 1/26 apart; CLAMP holds the final color past the
        // last stop.
        val progressStep = 1f / colors.size
        colors.forEachIndexed { index, _ -> positions.add(index * progressStep) }
        // The gradient axis runs from the first padding entry to the entry getByIndex returns for
        // -1, so the bands change along the chart's length.
        areaPaint.shader = LinearGradient(dataListWithPadding[0].topPoint.x.toFloat(), dataListWithPadding[0].topPoint.y.toFloat(), CollectionUtils2.getByIndex(dataListWithPadding, -1).topPoint.x.toFloat(), CollectionUtils2.getByIndex(dataListWithPadding, -1).topPoint.y.toFloat(), colors.toIntArray(), positions.toFloatArray(), Shader.TileMode.CLAMP)
        // Closes the curve down to chartBottom, which equals the view height, and back to the
        // start so the region fills as one shape.
        areaPath.lineTo(CollectionUtils2.getFromEnd(dataListWithPadding, 1).topPoint.x.toFloat(), chartBottom.toFloat()) // base right
        areaPath.lineTo(dataListWithPadding[0].topPoint.x.toFloat(), chartBottom.toFloat()) // base left
        areaPath.lineTo(dataListWithPadding[0].topPoint.x.toFloat(), dataListWithPadding[0].topPoint.y.toFloat())
        canvas!!.drawPath(areaPath, areaPaint)
        areaPaint.shader = null
        // A second pass over the same path uses a vertical white gradient, transparent at the top
        // and opaque at chartBottom, which fades the colored fill toward the bottom edge.
        areaPaint.shader = LinearGradient(0f, 0f, 0f, chartBottom.toFloat(), Color.parseColor("#00FFFFFF"), Color.parseColor("#FFFFFFFF"), Shader.TileMode.CLAMP)
        canvas.drawPath(areaPath, areaPaint)
        // 绘制线
        for (i in 0 until dataListWithPadding.lastIndex) {
            // Each segment is its own path so it can carry its own gradient, from the band color
            // of its start value to that of its end value. The first segment has zero length
            // because entries 0 and 1 coincide.
            segmentPath.reset()
            val point = dataListWithPadding[i].topPoint
            val nextPoint = dataListWithPadding[i + 1].topPoint
            segmentPath.moveTo(point.x.toFloat(), point.y.toFloat())
            val midX = (point.x + nextPoint.x) / 2f
            segmentPath.cubicTo(
                    midX, point.y.toFloat(),
                    midX, nextPoint.y.toFloat(),
                    nextPoint.x.toFloat(), nextPoint.y.toFloat()
            )
            linePaint.shader = LinearGradient(
                point.x.toFloat(), point.y.toFloat(),
                nextPoint.x.toFloat(), nextPoint.y.toFloat(),
                getValueColor(dataListWithPadding[i].value), getValueColor(dataListWithPadding[i + 1].value), Shader.TileMode.CLAMP
            )
            canvas.drawPath(segmentPath, linePaint)
            // The first-column highlight is painted after the first segment, so later segments,
            // dots and labels all draw over it. It covers the full view height, while its gradient
            // spans only 50dp to chartBottom.
            if (i == 0) {
                // 绘制首列渐变矩形
                areaPaint.shader = null
                canvas.drawRect(RectF(0f, 0f, columnWidth.toFloat(), height.toFloat()), areaPaint.apply {
                    shader = LinearGradient(
                        0f, PxUtils.dip2px(50f).toFloat(),
                        0f, chartBottom.toFloat(),
                        intArrayOf(Color.parseColor("#00F5F4FF"), Color.parseColor("#4dD2E3FF"), Color.parseColor("#00F4FAFF")), floatArrayOf(0f, .5f, 1f), Shader.TileMode.CLAMP
                    )
                })
            }
        }
        // 绘制点
        dataPoints.forEach {
            // Dots are drawn after the curve so they sit on top of it, each in its own band color.
            dotPaint.color = getValueColor(it.value)
            canvas.drawCircle(it.topPoint.x.toFloat(), it.topPoint.y.toFloat(), dotRadius.toFloat(), dotPaint)
        }
        // 绘制数值标签,标签标注时间
        dataPoints.forEachIndexed { index, dataPoint ->

            // 标签标注数值
            if (canvas != null) {
                val centerX = dataPoint.topPoint.x.toFloat()
                // The value text's baseline sits 10dp above its dot.
                val textY = dataPoint.topPoint.y.toFloat() - PxUtils.dip2px(10f)
                val textHeight = PxUtils.dip2px(15f)
                valuePaint.color = getValueColor(dataPoint.value)
                canvas.drawText("${dataPoint.value}", centerX, textY, valuePaint)
                // 数值气泡
                val rectF = RectF(index * columnWidth.toFloat() + PxUtils.dip2px(3f), PxUtils.dip2px(24f).toFloat(), index * columnWidth.toFloat() + PxUtils.dip2px(71f), PxUtils.dip2px(24f).toFloat() + PxUtils.dip2px(20f))
                canvas.drawRoundRect(rectF, 10f, 10f, valuePaint)
                val content = AnnotationUtils.getLevelText(dataPoint.value)
                // The level text is centered in the bubble, with its baseline 4dp above the bubble
                // bottom.
                canvas.drawText(content, rectF.left + (rectF.right - rectF.left) / 2, rectF.bottom - PxUtils.dip2px(4f), innerTextPaint)
            }
            // The time label's baseline sits at 18dp, above the bubble's 24dp top.
            val labelY = PxUtils.dip2px(18f).toFloat()
            if (dataPoint.bold) {
                labelPaint.color = selectedLabelColor
                labelPaint.strokeWidth = 1.5f
                labelPaint.style = Paint.Style.FILL_AND_STROKE
            } else {
                // Every branch resets color, width and style because labelPaint is shared across
                // iterations; otherwise one bold label would leave the following labels bold.
                labelPaint.color = labelColor
                labelPaint.typeface = Typeface.DEFAULT
                labelPaint.strokeWidth = 1f
                labelPaint.style = Paint.Style.FILL
            }
            canvas.drawText(dataPoint.time, dataPoint.topPoint.x.toFloat(), labelY, labelPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The width is always the point count times columnWidth, regardless of the width spec, so
        // 24 points give 1776dp. The height is the size the spec carries.
        setMeasuredDimension(dataPoints.size * columnWidth, measureHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With both margins at 40dp, chartHeight is h minus 80dp and chartBottom works out equal
        // to h.
        this.chartHeight = h - marginTop - marginBottom
        this.chartBottom = marginTop + chartHeight + marginBottom
        // Positions depend on chartHeight, so they are recomputed on every size change.
        layoutPoints()
    }
}
