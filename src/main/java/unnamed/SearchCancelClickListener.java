/*
 * Leaves search mode by undoing what SearchBoxClickListener set up. The query is cleared, the
 * field stops taking focus, the cancel button is removed from the layout and the keyboard is
 * hidden.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.citymanager.AddLocalCityActivity;
import com.obraren.weather.databinding.ActivityAddLocalCityBinding;

public class SearchCancelClickListener implements View.OnClickListener {
    public final AddLocalCityActivity activity;

    public SearchCancelClickListener(AddLocalCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityAddLocalCityBinding binding = (ActivityAddLocalCityBinding) activity.binding;
        binding.edtSearch.setText("");
        // The field stays unfocusable until the search box is tapped again.
        binding.edtSearch.setFocusable(false);
        binding.searchCancel.setVisibility(View.GONE);
        activity.hideKeyboard(binding.edtSearch);
    }
}
