/*
 * Compound search box that inflates its own layout and exposes submit and text-change callbacks as
 * nullable function fields. The listeners attached in onFinishInflate receive this view, so they
 * can reach those callbacks and inputFocused.
 */
package com.obraren.greatweather.page.record

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.obraren.greatweather.R
import unnamed.SearchClickListener
import unnamed.SearchEditorActionListener
import unnamed.SearchFocusListener
import unnamed.SearchTextWatcher

/**
 * Only the two-argument constructor exists, so the view is built from XML or with a non-null
 * AttributeSet.
 */
class SearchView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @JvmField
    var onSubmitListener: ((String) -> Unit)? = null
    var onTextChangeListener: ((String) -> Unit)? = null
    @JvmField
    var inputFocused = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Inflates with this FrameLayout as parent, so the layout's views become its children.
        LayoutInflater.from(context).inflate(R.layout.layout_search_view, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<EditText>(R.id.et_search).onFocusChangeListener = SearchFocusListener(this)
        findViewById<EditText>(R.id.et_search).addTextChangedListener(SearchTextWatcher(this))
        findViewById<ImageView>(R.id.iv_icon).setOnClickListener(SearchClickListener(this))
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(SearchEditorActionListener(this))
    }
}
