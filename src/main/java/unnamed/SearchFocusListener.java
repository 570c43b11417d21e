/*
 * Focus listener for the search view. It records each focus change in inputFocused and, when focus
 * is lost, sets the icon back to icon_search_enter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.record.SearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchView searchView;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchView searchView1 = searchView;
        int i = SearchView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(searchView1, SafeDecrypt.decrypt(""));
        // Gaining focus leaves the icon untouched here.
        if (!hasFocus) {
            ((ImageView) searchView1.findViewById(R.id.iv_icon)).setImageResource(R.drawable.icon_search_enter);
        }
        // inputFocused is updated on every call, whether focus was gained or lost.
        searchView1.inputFocused = hasFocus;
        SafeDecrypt.decrypt("");
        Intrinsics.stringPlus(SafeDecrypt.decrypt(""), hasFocus);
    }

    public SearchFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

}
