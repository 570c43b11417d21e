/*
 * A text view with font padding turned off that wraps each non-null text in a BoundsSpan, which
 * receives the view and the glyph bounds measured for that text.
 */
package com.obraren.greatweather.page.view

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import unnamed.BoundsSpan

class ExcludeFontPaddingTextView: AppCompatTextView {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {

        val ssb = if (text != null) {
            val bounds = Rect()
            // Bounds come from the current paint, so they follow the text size set before this
            // call; null text gets no span and is passed on as null.
            paint.getTextBounds(text.toString(), 0, text.length, bounds)
            SpannableStringBuilder(text).apply {
                // The span covers the whole text, and EXCLUSIVE_EXCLUSIVE keeps it from spreading
                // over text inserted at either end.
                setSpan(BoundsSpan(this@ExcludeFontPaddingTextView, bounds), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            null
        }
        super.setText(ssb, type)
    }

    /**
     * Each constructor turns off includeFontPadding, so no extra space for tall glyphs is added
     * above and below the text.
     */
    constructor(context: Context) : super(context) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        includeFontPadding = false
    }
}
