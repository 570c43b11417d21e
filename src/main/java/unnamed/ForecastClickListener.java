package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.activity.GreatDayOutSideActivity;
import com.obraren.greatweather.page.holder.GreatWeather15DayLinearHolder;

/**
 * 15日气象点击事件
 *
 */
public final class ForecastClickListener implements View.OnClickListener {
    public final GreatWeather15DayLinearHolder holder;

    public ForecastClickListener(GreatWeather15DayLinearHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int i = GreatWeather15DayLinearHolder.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(holder, SafeDecrypt.decrypt(""));
        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), GreatDayOutSideActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
