/*
 * Works in one of two modes, chosen by the constructor. Built with an "add" holder, a tap opens
 * AddLocalCityActivity. Built with a day's holder and data, a tap opens Weather15DayActivity for
 * that day's date. Either way the click is then reported to the Sensors auto-tracker.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.tools.bean.W40SubResponseBean;
import com.obraren.weather.Weather15DayActivity;
import com.obraren.weather.citymanager.AddLocalCityActivity;
import com.obraren.weather.fortydays.FortyDaysRainsWeatherActivity;
import com.obraren.weather.fragment.adapter.QueryMyCityItemAdapter;
import com.obraren.weather.fragment.holder.FifteenDaysRainsHolder;
import com.obraren.weather.fragment.holder.Weather15DayLinearItemHolder1;

// a day of the coming days' list opens that day in the 15-day detail; the last card of "my cities" adds a city
public final class ItemClickListener implements View.OnClickListener {
    public final Weather15DayLinearItemHolder1 holder;
    public final W40SubResponseBean data;
    public final QueryMyCityItemAdapter.itemHolder addHolder;

    /**
     * Day mode: addHolder stays null, so onClick takes the 15-day branch, which reads both holder
     * and data.
     */
    public ItemClickListener(Weather15DayLinearItemHolder1 holder, W40SubResponseBean data) {
        this.holder = holder;
        this.data = data;
        this.addHolder = null;
    }

    /**
     * Add mode: holder and data stay null, and onClick never reads them.
     */
    public ItemClickListener(QueryMyCityItemAdapter.itemHolder holder) {
        this.holder = null;
        this.data = null;
        this.addHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (addHolder != null) {
            view.getContext().startActivity(new Intent(view.getContext(), AddLocalCityActivity.class));
        } else {
            Context context = holder.itemView.getContext();
            // The city code comes from the hosting Activity's intent extra. When the item view's
            // context is not an Activity, for example a wrapper context, the code passed on is
            // null.
            String cityCode = context instanceof Activity
                    ? ((Activity) context).getIntent().getStringExtra(FortyDaysRainsWeatherActivity.EXTRA_CITY_CODE) : null;
            Weather15DayActivity.start(context, cityCode, FifteenDaysRainsHolder.getCachedCityName(), data.date);
        }
        // Runs after either branch, so every tap is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
