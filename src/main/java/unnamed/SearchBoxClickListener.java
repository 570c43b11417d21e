/*
 * On a tap, puts the add-city page into search mode. The search field becomes focusable and takes
 * focus, the cancel button appears and the soft keyboard opens.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obraren.weather.citymanager.AddLocalCityActivity;
import com.obraren.weather.databinding.ActivityAddLocalCityBinding;

public class SearchBoxClickListener implements View.OnClickListener {
    public final AddLocalCityActivity activity;

    public SearchBoxClickListener(AddLocalCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityAddLocalCityBinding binding = (ActivityAddLocalCityBinding) activity.binding;
        // Focusability has to be switched on before requestFocus, because focus does not move to a
        // view that cannot take it.
        binding.edtSearch.setFocusableInTouchMode(true);
        binding.edtSearch.setFocusable(true);
        binding.edtSearch.requestFocus();
        binding.searchCancel.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(binding.edtSearch);
    }
}
