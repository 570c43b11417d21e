/*
 * Hides the keyboard of the add-city page's search field as soon as the user starts dragging the
 * result list. The settling and idle scroll states leave the keyboard as it is.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.citymanager.AddLocalCityActivity;
import com.obraren.weather.databinding.ActivityAddLocalCityBinding;

public class SearchListScrollListener extends RecyclerView.OnScrollListener {
    public final AddLocalCityActivity activity;

    public SearchListScrollListener(AddLocalCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.hideKeyboard(((ActivityAddLocalCityBinding) activity.binding).edtSearch);
        }
    }
}
