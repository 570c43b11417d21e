/*
 * When the test button is tapped, asks the page's view model for the city data again, then records
 * the click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.CityLocationActivity;

// the test button asks for the page's city again
public class TestClickListener implements View.OnClickListener {
    public final CityLocationActivity activity;

    public TestClickListener(CityLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // cityCode is read at tap time, so the request uses whatever city the page holds at that
        // moment.
        activity.viewModel.requestCityData(activity.cityCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
