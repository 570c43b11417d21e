/*
 * Passes the tapped result to the activity's selectCity by indexing its searchResults list with
 * the adapter position. That list must therefore keep the same order as the adapter's rows, or the
 * wrong city is chosen.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obraren.weather.citymanager.AddLocalCityActivity;

public class SearchResultClickListener implements OnItemClickListener {
    public final AddLocalCityActivity activity;

    public SearchResultClickListener(AddLocalCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        activity.selectCity(activity.searchResults.get(position));
    }
}
