/*
 * Keeps a SearchView's icon in step with its text. During each edit it marks the view as
 * input-focused and shows the enter icon. After the edit it shows the close icon for non-empty
 * text or the enter icon for empty text, then passes the text to the view's onTextChangeListener
 * if one is set.
 */
package unnamed

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView

import com.obraren.greatweather.R
import com.obraren.greatweather.page.record.SearchView

/**
 * 输入框变化监听
 */
class SearchTextWatcher constructor(@JvmField val viewModel: SearchView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This enter icon is temporary; afterTextChanged replaces it once the edit completes.
        viewModel.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_search_enter)
        viewModel.inputFocused = true
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        for (i in 0 until 10) {
        }
    }

    override fun afterTextChanged(s: Editable) {
        // The close icon is set first and replaced if the field is empty; deleting the last
        // character therefore leaves the enter icon showing.
        viewModel.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_search_close)
        if (s.isEmpty()) {
            viewModel.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_search_enter)
        }
        val listener = viewModel.onTextChangeListener
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        // The listener receives the text as a String after the icon is updated; a null listener is
        // skipped.
        listener?.invoke(s.toString())
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
