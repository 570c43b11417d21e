/*
 * Handles a click in the 15-day forecast in one of two modes set by the constructor. With an
 * adapter, it makes the clicked day the only selected item, refreshes the list and passes the
 * position to CityTracker.update. With a holder, it opens GreatDayOutSideActivity from the holder
 * view's context. Both paths end by reporting the click to SensorsDataAutoTrackHelper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.activity.GreatDayOutSideActivity;
import com.obraren.greatweather.page.holder.Great15DayHorizontalItemAdapter;
import com.obraren.greatweather.page.holder.GreatWeather15DayLinearHolder;

/**
 * 15日气象点击事件
 *
 */
public final class ForecastClickListener implements View.OnClickListener {
    public final GreatWeather15DayLinearHolder holder;
    public final Great15DayHorizontalItemAdapter adapter;
    public final int position;

    /**
     * Leaves adapter null and position -1, so onClick takes the activity-launch path.
     */
    public ForecastClickListener(GreatWeather15DayLinearHolder holder) {
        this.holder = holder;
        this.adapter = null;
        this.position = -1;
    }

    // a day of the horizontal 15-day strip: that day is selected and the day's cards follow it
    public ForecastClickListener(Great15DayHorizontalItemAdapter adapter, int position) {
        this.holder = null;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter != null) {
            // Sets isSelect on every item, true only where i equals position; for position 3, only
            // the fourth day stays selected.
            for (int i = 0; i < adapter.getForecastList().size(); i++) {
                adapter.getForecastList().get(i).isSelect = i == position;
            }
            adapter.notifyDataSetChanged();
            CityTracker.update(SafeDecrypt.decrypt(""), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int i = GreatWeather15DayLinearHolder.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(holder, SafeDecrypt.decrypt(""));
        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), GreatDayOutSideActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
