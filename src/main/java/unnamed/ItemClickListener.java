package unnamed;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.citymanager.AddLocalCityActivity;
import com.obraren.weather.fragment.adapter.QueryMyCityItemAdapter;

// the last card of "my cities" adds a city
public class ItemClickListener implements View.OnClickListener {
    public final QueryMyCityItemAdapter.itemHolder holder;

    public ItemClickListener(QueryMyCityItemAdapter.itemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), AddLocalCityActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
