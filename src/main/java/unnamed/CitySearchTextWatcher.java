/*
 * Runs a city search after every edit of the search box, keyed on the trimmed text, which is
 * stored in the activity.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.obraren.weather.citymanager.AddLocalCityActivity;

import java.util.ArrayList;

public class CitySearchTextWatcher implements TextWatcher {
    public final AddLocalCityActivity activity;

    public CitySearchTextWatcher(AddLocalCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.keyword = s.toString().trim();
        // Blank input, for example three spaces trimmed to nothing, clears the list directly with
        // setValue instead of running a query.
        if (TextUtils.isEmpty(activity.keyword)) {
            activity.viewModel.getSearchList().setValue(new ArrayList<>());
        } else {
            AddLocalCityActivity.queryCity(activity, activity.keyword);
        }
    }
}
