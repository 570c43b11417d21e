/*
 * Draws an air-quality trend chart laid out horizontally, with one fixed-width column per
 * DataPoint, which is why onMeasure sizes the width from the point count. Layout changes and new
 * data go through updatePoints, which turns each value into a pixel position stored in the point's
 * topPoint; onDraw only reads those positions. Drawing runs in a fixed order: a translucent
 * color-coded area under the curve, then a white fade over it, dashed vertical grid lines, curve
 * segments with their own gradients plus a tint over the first column, and finally dots, value
 * labels, level badges and time/date text. All colors come from five value bands split at 50, 100,
 * 150 and 200. Sample values are loaded in init and replaced by setDataList.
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

/**
 * Paints are allocated once, and their shaders, colors and text settings are swapped during each
 * draw. onDraw must therefore set every property it relies on before each use.
 */
class AirQuality15TrendView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    // 上、下边距
    private val top_margin: Int = PxUtils.dip2px(40f)
    /**
     * Together with top_margin, this is subtracted from the view height in onSizeChanged to give
     * chartHeight.
     */
    private val bottom_margin: Int = PxUtils.dip2px(60f)
    // 曲线图高
    private var chartHeight = 0
    // 视图总高
    private var totalHeight = 0
    // 柱形宽度
    private val columnWidth = PxUtils.dip2px(74f)
    // 圆点半径
    private val dotRadius = PxUtils.dip2px(4f)
    // 标签的偏移值
    private val offsetRect = RectF(
        -PxUtils.dip2px(2f).toFloat(),
        -PxUtils.dip2px(2f).toFloat(),
        PxUtils.dip2px(2f).toFloat(),
        PxUtils.dip2px(2f).toFloat()
    )

    private val lineColor: Int = Color.parseColor("#Af10BEEB")
    private val gridColor: Int = Color.parseColor("#66979797")
    private val highlightColor: Int = Color.parseColor("#ff33ABFA")
    private val textColor: Int = Color.parseColor("#FF9E9E9E")
    private val darkTextColor: Int = Color.parseColor("#FF333333")
    private val lightColor: Int = Color.parseColor("#FFF5F5F5")
    private val largeTextSize = PxUtils.dip2px(22f).toFloat()
    private val smallTextSize = PxUtils.dip2px(20f).toFloat()

    /**
     * Kept in left-to-right order; index i owns the column starting at i * columnWidth. The list
     * holds the DataPoint objects passed to setDataList, and updatePoints overwrites their
     * topPoint.
     */
    private val dataPoints: MutableList<DataPoint> = ArrayList<DataPoint>()
    private val linePaint: Paint// 线条画笔
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)// 填充画笔
    private val gridPaint: Paint// 网格线画笔
    private val valuePaint: Paint// 数值、时间画笔
    private val labelPaint: Paint// 标签的画笔
    private val borderPaint: Paint// 边框的画笔
    private val textPaint: Paint// label内的文字画笔
    private val dotPaint: Paint// 点画笔
    /**
     * Reset and rebuilt for every curve segment so that each segment can carry its own gradient
     * shader.
     */
    private val segmentPath = Path()// 用于每段2个点的路径
    private val areaPath = Path()// 用于面积的路径


    //点的类
    class DataPoint(
        val time: String,
        val date: String,
        val value: Int,
        val bold: Boolean,
        var topPoint: Point,
    )

    /**
     * The mock data loaded at the end keeps topPoint at (0,0) until onSizeChanged calls
     * updatePoints.
     */
    init {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.setColor(lineColor)
        linePaint.setStyle(Paint.Style.STROKE)
        linePaint.setDither(true)
        linePaint.setStrokeWidth(PxUtils.dip2px(2f).toFloat())
        linePaint.setPathEffect(
            CornerPathEffect(25f)
        )

        fillPaint.setStyle(Paint.Style.FILL)

        gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        gridPaint.setColor(gridColor)
        gridPaint.setStrokeWidth(1f)
        // Dashes are 10px drawn and 5px skipped.
        gridPaint.setPathEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.setColor(lightColor)
        borderPaint.setStyle(Paint.Style.STROKE)
        borderPaint.setStrokeWidth(1f)
        borderPaint.setPathEffect(CornerPathEffect(25f))

        // 初始化画笔
        valuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        valuePaint.setTextAlign(Paint.Align.CENTER)
        valuePaint.setColor(textColor)
        valuePaint.setTextSize(smallTextSize)
        valuePaint.setStyle(Paint.Style.FILL)
        valuePaint.setStrokeWidth(1.5f)

        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        labelPaint.setTextAlign(Paint.Align.CENTER)
        labelPaint.setColor(highlightColor)
        labelPaint.setTextSize(largeTextSize)
        labelPaint.setStyle(Paint.Style.FILL)

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.setTextAlign(Paint.Align.CENTER)
        textPaint.setColor(Color.WHITE)
        textPaint.setTextSize(PxUtils.dip2px(18f).toFloat())
        textPaint.setStyle(Paint.Style.FILL)

        dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotPaint.setStyle(Paint.Style.FILL)

        // 初始化模拟数据
        setMockData2()
    }

    /**
     * 更新点的高度
     */
    fun updatePoints() {
        // Values up to 150 use a fixed ceiling of 150. Above that, the ceiling is the smallest
        // multiple of 150, at least 300, that holds the maximum. Example: a maximum of 582 gives
        // findScaleFactor 4 and a ceiling of 600.
        val maxValue = maxValue
        val maxDisplayValue = if (maxValue <= 150) 150 else 150 * findScaleFactor(
            maxValue.toFloat(),
            2
        )
        for ((index, point) in dataPoints.withIndex()) {
            // x is the column center. Example: index 2 sits at columnWidth/2 + 2*columnWidth,
            // using integer pixel math.
            val x: Int = columnWidth / 2 + index * columnWidth
            // A value of 0 lands at top_margin + chartHeight, the bottom of the plotting band. A
            // value equal to the ceiling lands 70dp below top_margin, which leaves headroom for
            // its label. Multiplying by 1.0 keeps the ratio from being truncated by integer
            // division.
            val y: Int = if (maxDisplayValue > 0) {
                (chartHeight - point.value * 1.0 / maxDisplayValue * (chartHeight - PxUtils.dip2px(
                    70f
                )) + top_margin).toInt()
            } else {
                totalHeight
            }
            point.topPoint = Point(x, y)
        }
    }
    /**
     * The scan starts from 0, so an empty list or all-negative values yield 0, which updatePoints
     * maps to the 150 ceiling.
     */
    val maxValue: Int
        get () {
            var max = 0
            for (point in dataPoints) {
                if (max < point.value) {
                    max = point.value
                }
            }
            return max
        }

    /**
     * Returns the smallest k ≥ start with maxValue ≤ 150·k, stepping one per recursive call. The
     * call depth therefore grows linearly with maxValue/150.
     */
    fun findScaleFactor(maxValue: Float, start: Int): Int {
        if (maxValue <= 150 * start) {
            return start
        }
        return findScaleFactor(maxValue, start + 1)
    }

    /**
     * 根据数值获取对应的十六进制颜色值
     * @param value 空气质量指数值
     * @return 对应的颜色代码
     */
    fun getColorForValue(value: Int): Int {
        // Bands include their upper bound: 50 falls in the first band and 51 in the second. The
        // area fill in onDraw repeats these thresholds with translucent colors.
        return if (value <= 50) {
            Color.parseColor("#ff63DC80")
        } else if (value <= 100) {
            Color.parseColor("#ffA8DB5B")
        } else if (value <= 150) {
            Color.parseColor("#ffFFCE48")
        } else if (value <= 200) {
            Color.parseColor("#ffFE7B39")
        } else {
            Color.parseColor("#ffE8402B")
        }
    }

    /**
     * 绘制
     * @param canvas Canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // An empty list draws nothing; everything below indexes the first and last elements.
        if (dataPoints.size == 0) return

        areaPath.reset()

        // 绘制 有颜色的区域 底部的 渐变部分
        val drawPoints: MutableList<DataPoint> = ArrayList<DataPoint>()
        // drawPoints copies the real points and adds helpers so the curve and area reach both view
        // edges. Two helpers go at x = 0 in front, and one goes at the right edge of the last
        // column behind.
        drawPoints.addAll(dataPoints)
        // Helper y values come from CollectionUtils2.interpolate, fed with totalHeight and the
        // neighbouring real point's y. Each helper reuses its neighbour's value so its color
        // matches.
        var firstPoint = Point(0, CollectionUtils2.interpolate(totalHeight, dataPoints[0].topPoint.y, 4, dataPoints[0].topPoint.y))
        drawPoints.add(0, DataPoint("", "", dataPoints[0].value, false, firstPoint))
        firstPoint = Point(0, CollectionUtils2.interpolate(totalHeight, dataPoints[0].topPoint.y, 4, dataPoints[0].topPoint.y))
        drawPoints.add(0, DataPoint("", "", dataPoints[0].value, false, firstPoint))

        //处理end点 y比较特殊
        var endPoint = Point(
            columnWidth / 2 + CollectionUtils2.getFromEndList(dataPoints, -1).topPoint.x,
            CollectionUtils2.interpolate(totalHeight, CollectionUtils2.getFromEndList(dataPoints, -1).topPoint.y, 4, CollectionUtils2.getFromEndList(dataPoints, -1).topPoint.y)
        )
        drawPoints.add(DataPoint("", "", CollectionUtils2.getFromEndList(dataPoints, -1).value, false, endPoint))

        // One fill color is added per segment start, so n data points give n + 2 colors. The 0x55
        // alpha keeps the area translucent.
        val colors = ArrayList<Int>()
        for (index in 0 until drawPoints.lastIndex) {
            val startPoint = drawPoints[index].topPoint
            val endPoint = drawPoints[index + 1].topPoint
            // Index 0 only positions the path, so the first segment, between the two x = 0
            // helpers, adds no curve to the area.
            if (index == 0) {
                // 第一个点，移动到起始位置
                areaPath.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
            } else {
                // 后续点，使用两点之间的峰值点作为保存点
                val middleX = (startPoint.x + endPoint.x) / 2f
                // Both control points share the midpoint x, one at each end's y. This gives a
                // horizontal tangent at every point and an S-shaped join between neighbours.
                areaPath.cubicTo(
                    middleX,
                    startPoint.y.toFloat(),  // 峰值点应作为控制点而非终点
                    middleX,
                    endPoint.y.toFloat(),// 峰值点应作为控制点而非终点
                    endPoint.x.toFloat(),
                    endPoint.y.toFloat()
                )
            }
            val value = drawPoints[index].value

            colors.add(
                if (value <= 50) {
                    Color.parseColor("#5563DC80")
                } else if (value <= 100) {
                    Color.parseColor("#55A8DB5B")
                } else if (value <= 150) {
                    Color.parseColor("#55FFCE48")
                } else if (value <= 200) {
                    Color.parseColor("#55FE7B39")
                } else {
                    Color.parseColor("#55E8402B")
                }
            )

        }
        val positions = ArrayList<Float>()
        // Stops are spaced evenly from 0 up to 1 - step, so the last color starts before the end
        // and CLAMP holds it to the far end. Example: 26 colors give step ≈ 0.0385 and a last stop
        // ≈ 0.9615.
        val step = 1f / colors.size
        for ((index, color) in colors.withIndex()) {
            positions.add(index * step)
        }
        // 使用修改后的colors Int
        fillPaint.setShader(
            LinearGradient(
                drawPoints.get(0).topPoint.x.toFloat(),
                drawPoints.get(0).topPoint.y.toFloat(),
                CollectionUtils2.getFromEndList(drawPoints, -1).topPoint.x.toFloat(),
                CollectionUtils2.getFromEndList(drawPoints, -1).topPoint.y.toFloat(),
                colors.toIntArray(),
                positions.toFloatArray(),
                Shader.TileMode.CLAMP
            )
        )
        // Running down to the view height at both ends and back to the start turns the curve into
        // a closed area that can be filled.
        areaPath.lineTo(
            CollectionUtils2.getFromEndList(drawPoints, -1).topPoint.x.toFloat(),
            height.toFloat()
        ) // 连接到右下角
        areaPath.lineTo(
            drawPoints[0].topPoint.x.toFloat(),
            height.toFloat()
        ) // 连接到左下角
        areaPath.lineTo(
            drawPoints[0].topPoint.x.toFloat(),
            drawPoints[0].topPoint.y.toFloat()
        ) // 闭合图形
        // This first pass paints the value bands; the second pass below reuses the same path.
        canvas!!.drawPath(areaPath, fillPaint)

        fillPaint.setShader(null)

        // The vertical gradient runs from transparent at the top to opaque white at the bottom.
        // Drawn over the color pass, it fades the area out toward the bottom; reversing the two
        // passes would hide the colors.
        fillPaint.setShader(
            LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#FFFFFFFF"),
                Shader.TileMode.CLAMP
            )
        )

        canvas.drawPath(areaPath, fillPaint)


        // 绘制网格线
        val gridPoints: MutableList<DataPoint> = ArrayList<DataPoint>()
        // Each line is drawn at a data point's x. The loop stops before the appended right-edge
        // point, so n points give n dashed lines.
        gridPoints.addAll(dataPoints)
        gridPoints.add(
            DataPoint(
                "", "", CollectionUtils2.getFromEndList(dataPoints, -1).value, false, Point(
                    columnWidth / 2 + CollectionUtils2.getFromEndList(dataPoints, -1).topPoint.x,
                    CollectionUtils2.interpolate(totalHeight, CollectionUtils2.getFromEndList(dataPoints, -1).topPoint.y, 4, CollectionUtils2.getFromEndList(dataPoints, -1).topPoint.y)
                )
            )
        )

        val gridSize = gridPoints.lastIndex
        if (gridSize > 0) {
            for (i in 0..<gridSize) {
                // 绘制与图表区域高度相匹配的垂直网格线
                canvas.drawLine(
                    gridPoints[i].topPoint.x.toFloat(),
                    PxUtils.dip2px(82f).toFloat(),
                    gridPoints[i].topPoint.x.toFloat(),
                    (PxUtils.dip2px(72f) + chartHeight + bottom_margin).toFloat(),
                    gridPaint
                )
            }
        }


        // 绘制线
        val lineSize = drawPoints.lastIndex
        // Each segment is a separate path because a Paint holds only one shader, and each segment
        // needs a gradient from its start value's band color to its end value's band color.
        if (lineSize > 0) {
            for (i in 0..<lineSize) {
                segmentPath.reset()
                val startPoint = drawPoints[i].topPoint
                val endPoint = drawPoints[i + 1].topPoint

                // 移动到起始点
                segmentPath.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())

                val middleX = (startPoint.x + endPoint.x) / 2f
                segmentPath.cubicTo(
                    middleX,
                    startPoint.y.toFloat(),
                    middleX,
                    endPoint.y.toFloat(),
                    endPoint.x.toFloat(),
                    endPoint.y.toFloat()
                )

                // 设置线条颜色渐变
                val startColor: Int = getColorForValue(drawPoints[i].value)
                val endColor: Int = getColorForValue(drawPoints[i + 1].value)
                linePaint.setShader(
                    LinearGradient(
                        startPoint.x.toFloat(),
                        startPoint.y.toFloat(),
                        endPoint.x.toFloat(),
                        endPoint.y.toFloat(),
                        startColor,
                        endColor,
                        Shader.TileMode.CLAMP
                    )
                )

                canvas.drawPath(segmentPath, linePaint)
                // The first-column tint is painted after the first segment but before the later
                // segments, the dots and the labels, so all of those draw over it. fillPaint is
                // reused here after the area passes.
                if(i==0){
                    fillPaint.setShader(null)
                    val firstRect = RectF(0f, 0f, columnWidth.toFloat(), height.toFloat())
                    // 第一个时间区域内的渐变背景
                    fillPaint.setShader(
                        LinearGradient(
                            0f,
                            PxUtils.dip2px(80f).toFloat(),
                            0f,
                            totalHeight.toFloat(),
                            intArrayOf(
                                Color.parseColor("#00F5F4FF"),
                                Color.parseColor("#4dD2E3FF"),
                                Color.parseColor("#00F4FAFF")
                            ),
                            floatArrayOf(0.0f, 0.5f, 1.0f),
                            Shader.TileMode.CLAMP
                        )
                    )
                    canvas.drawRect(firstRect, fillPaint)


                }

            }
        }


        // 绘制数据点和文本
        for (point in dataPoints) {
            // Dots use the opaque band colors, matching the curve rather than the translucent
            // area.
            dotPaint.setColor(getColorForValue(point.value))
            canvas.drawCircle(
                point.topPoint.x.toFloat(),
                point.topPoint.y.toFloat(),
                dotRadius.toFloat(),
                dotPaint
            )
        }

        // count equals the point's index and places its badge in the matching column.
        var count = 0
        for (point in dataPoints) {
            val x = point.topPoint.x.toFloat()
            // The value text baseline sits 10dp above the dot, within the 70dp headroom that
            // updatePoints leaves below top_margin for the ceiling value.
            val y = point.topPoint.y.toFloat() - PxUtils.dip2px(10f)
            PxUtils.dip2px(15f)

            labelPaint.setColor(getColorForValue(point.value))

            canvas.drawText(point.value.toString(), x, y, labelPaint)

            // 绘制圆角矩形
            val left = count * columnWidth.toFloat()+PxUtils.dip2px(3f)
            val top = PxUtils.dip2px(54f).toFloat()
            val right = (columnWidth * count + PxUtils.dip2px(71f).toFloat())
            val bottom = top + PxUtils.dip2px(20f)
            val rect = RectF(left, top, right, bottom)

            // labelPaint is FILL with the band color set above, so the badge is a solid box. The
            // white AnnotationUtils.formatValue text is centered in it, with its baseline 4dp
            // above the bottom.
            canvas.drawRoundRect(rect, 10f, 10f, labelPaint)

            val str = AnnotationUtils.formatValue(point.value)
            val textX = rect.left + (rect.right - rect.left) / 2
            val textY = rect.bottom - PxUtils.dip2px(4f)
            canvas.drawText(str, textX, textY.toFloat(), textPaint)

            val value = PxUtils.dip2px(18f).toFloat()
            // valuePaint is shared across iterations, and the date step below changes its size and
            // color, so both branches set size, color and style again. FILL_AND_STROKE with a 1.5
            // stroke thickens bold time text.
            if (point.bold) {
                valuePaint.setColor(darkTextColor)
                valuePaint.setStrokeWidth(1.5f)
                valuePaint.setStyle(Paint.Style.FILL_AND_STROKE)
                valuePaint.textSize = PxUtils.dip2px(20f).toFloat()
            } else {
                valuePaint.textSize = PxUtils.dip2px(20f).toFloat()
                valuePaint.setColor(darkTextColor)
                valuePaint.setTypeface(Typeface.DEFAULT)
                valuePaint.setStrokeWidth(1f)
                valuePaint.setStyle(Paint.Style.FILL)
            }
            // The time baseline at 18dp and the date baseline at 45dp form two header rows above
            // the badges.
            canvas.drawText(point.time, x, value, valuePaint)

            val date = PxUtils.dip2px(45f).toFloat()
            valuePaint.textSize = PxUtils.dip2px(16f).toFloat()
            valuePaint.setColor(textColor)
            valuePaint.setTypeface(Typeface.DEFAULT)
            canvas.drawText(point.date, x, date, valuePaint)
            count = count + 1
        }


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height takes the height spec's size whatever its mode, while width is one column per
        // point. Example: 24 points measure 24 * columnWidth wide.
        val width: Int = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(columnWidth * dataPoints.size, width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // totalHeight ends up equal to h. Points are repositioned here because their y depends on
        // chartHeight, which stays 0 until the first size is known.
        chartHeight = h - top_margin - bottom_margin
        totalHeight = top_margin + chartHeight + bottom_margin
        updatePoints()
    }

    private fun setMockData2() {
        // Twenty-four sample values, including zeros and one above 500, which drives the scale-up
        // path in updatePoints. Time and date labels are a fixed prefix followed by the index.
        val values = mutableListOf(582,50,100,150,200,250,
            10,59,54,10,170,50,
            91,88,50,100,260,
            200,60,4,0,0,0,126)

        dataPoints.clear()
        for (i in values.indices) {
            dataPoints.add(
                (DataPoint(
                    "03/1" + i, "03/1" + i, values[i], false, Point()
                ))
            )
        }
    }

    /**
     * 有标签的配置操作
     */
    fun setDataList(dataList: MutableList<DataPoint>) {
        // The list contents are copied, but the DataPoint objects stay shared with the caller.
        // requestLayout runs later, and onSizeChanged fires only when the size changes, for
        // example when the count changes. The immediate updatePoints call therefore repositions
        // points with the current chartHeight when the count is unchanged.
        dataPoints.clear()
        dataPoints.addAll(dataList)

        // 重新计算测量尺寸
        requestLayout()

        // 更新点坐标
        updatePoints()

        // 重绘视图
        invalidate()
    }

}
