/*
 * Sets the line's font metrics from a fixed rectangle, but only when the TextView does not include
 * font padding; with padding on, the metrics are left untouched.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineHeightSpan
import android.widget.TextView

/** 行高贴着文字的实际边界，去掉字体上下留白 */
class BoundsSpan(private val view: TextView, private val bounds: Rect) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        if (view.includeFontPadding) {
            return
        }
        fm.top = bounds.top
        fm.ascent = bounds.top
        fm.descent = bounds.bottom
        fm.bottom = bounds.bottom
    }
}
