/*
 * Handles clicks on a search control in one of two modes, chosen by the constructor used. With a
 * query holder, it opens the city-adding activity. With a SearchView, it acts on the search box:
 * an empty trimmed entry submits the trimmed hint and clears the hint, a focused input is cleared
 * and its icon reset, and otherwise the trimmed text goes to the view's onSubmitListener. Every
 * path reports the click to the auto-track helper before returning or throwing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.record.SearchView;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchView searchView;
    public final com.obraren.weather.fragment.holder.QuerySearchHolder holder;

    // the query tab's search bar opens the city search
    public SearchClickListener(com.obraren.weather.fragment.holder.QuerySearchHolder holder) {
        this.searchView = null;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Holder mode is checked first; instances built with a holder have a null searchView and
        // never reach the code below.
        if (holder != null) {
            view.getContext().startActivity(new android.content.Intent(view.getContext(), com.obraren.weather.citymanager.AddLocalCityActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        SearchView searchView = this.searchView;
        int i = SearchView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(searchView, SafeDecrypt.decrypt(""));
        SafeDecrypt.decrypt("");
        Intrinsics.stringPlus(SafeDecrypt.decrypt(""), searchView.inputFocused);
        int i2 = R.id.et_search;
        String text = ((EditText) searchView.findViewById(i2)).getText().toString();
        if (text != null) {
            String obj = StringUtils.trim(text).toString();
            // The hint fallback applies only when the trimmed text is empty and a hint exists; for
            // example, "  " with hint "Beijing" submits "Beijing" and then removes the hint.
            if (TextUtils.isEmpty(obj) && !TextUtils.isEmpty(((EditText) searchView.findViewById(i2)).getHint())) {
                Function1 function1 = searchView.onSubmitListener;
                if (function1 != null) {
                    String hint = ((EditText) searchView.findViewById(i2)).getHint().toString();
                    if (hint != null) {
                        function1.invoke(StringUtils.trim(hint).toString());
                    } else {
                        NullPointerException e = new NullPointerException(SafeDecrypt.decrypt(""));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        throw e;
                    }
                }
                ((EditText) searchView.findViewById(i2)).setHint((CharSequence) null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else if (searchView.inputFocused) {
                ((EditText) searchView.findViewById(i2)).setText("");
                ((EditText) searchView.findViewById(i2)).requestFocus();
                // In the focused state the click clears the box instead of submitting; resetting
                // inputFocused and the icon means the next click submits.
                searchView.inputFocused = false;
                ((ImageView) searchView.findViewById(R.id.iv_icon)).setImageResource(R.drawable.icon_search_enter);
            } else {
                // Empty text with no hint also lands here and is submitted as an empty string;
                // with no listener set, nothing is submitted.
                Function1 function12 = searchView.onSubmitListener;
                if (function12 != null) {
                    function12.invoke(obj);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        NullPointerException e = new NullPointerException(SafeDecrypt.decrypt(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        throw e;
    }

    public SearchClickListener(SearchView searchView) {
        this.searchView = searchView;
        this.holder = null;
    }
}
