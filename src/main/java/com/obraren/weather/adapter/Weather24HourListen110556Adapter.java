/*
 * Drives a row-per-hour 24-hour forecast list. updateForecasts stores the hourly beans, finds the
 * highest and lowest temperature and refreshes the list. Each bind then draws the row's
 * temperature-line segment from its own and its neighbours' temperatures on that shared scale, and
 * sets an hour label and a weather icon. The hour range that picks the icon variant is held in
 * static fields, so every instance of this adapter sees the last range passed to updateForecasts.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.weather.R;
import com.obraren.weather.view.FifTemperatureViewNew;
import com.obraren.weather.view.TimeLineView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.AnnotationUtils;
import unnamed.CurrentDateUtil;
import unnamed.ResourceUtils2;
import unnamed.SafeDecrypt;
import unnamed.WeatherIconMapper;

public class Weather24HourListen110556Adapter extends RecyclerView.Adapter {

    public List<WForecast24HourBean> forecasts = new ArrayList<>();
    /**
     * Row count taken at updateForecasts time, and getItemCount returns this rather than
     * forecasts.size(); replace the list only through updateForecasts or the two drift apart.
     */
    public int itemCount;

    public int maxTemperature;
    public int minTemperature;

    /**
     * Static, so the assignments in updateForecasts change the range for all adapter instances;
     * bind parses both strings on every row.
     */
    public static String dateRangeStart;
    public static String dateRangeEnd;


    /**
     * One pass finds the extremes, and unusedText is never read. Example: temperatures 3, 7, 5
     * give max 7 and min 3. An empty list gives zero rows and leaves -99 and 99; a null list
     * throws at size().
     */
    public void updateForecasts(List<WForecast24HourBean> forecasts, String unusedText,String dateRangeStart,String dateRangeEnd) {

        this.forecasts = forecasts;
        this.itemCount = forecasts.size();
        // The starting values limit the scan: if every temperature is above 99, min stays 99, and
        // if every temperature is below -99, max stays -99.
        this.maxTemperature = -99;
        this.minTemperature = 99;
        this.dateRangeStart = dateRangeStart;
        this.dateRangeEnd = dateRangeEnd;

        for (WForecast24HourBean bean : forecasts) {
            if (bean.getTemperature() > maxTemperature) {
                maxTemperature = bean.getTemperature();
            }
            if (bean.getTemperature() < minTemperature) {
                minTemperature = bean.getTemperature();
            }
        }
        // A full refresh is needed because new extremes change every row's scale, not only the
        // rows whose bean changed.
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    public WeatherLivingItemHolder2 createItemHolder(@NonNull ViewGroup parent) {
        // return ItemHolder
        return new WeatherLivingItemHolder2(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.weather_24hour_item_layout_listen110556, parent, false)
        );
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Neighbours are null at position 0 and at itemCount - 1; bind sends 888 in their place.
        WForecast24HourBean prev = position > 0 ? forecasts.get(position - 1) : null;
        WForecast24HourBean current = forecasts.get(position);
        WForecast24HourBean next = position < itemCount - 1 ? forecasts.get(position + 1) : null;
        ((WeatherLivingItemHolder2)holder).bind(maxTemperature, minTemperature, prev, current, next);

    }



    public static class WeatherLivingItemHolder2 extends RecyclerView.ViewHolder {

        public FifTemperatureViewNew temperatureView;
        public TimeLineView timeLineView;
        public ImageView iconView;
        public int startMargin;

        public WeatherLivingItemHolder2(@NonNull View itemView) {
            super(itemView);
            //通过UI自适应方案获取第一个的leftMargin
            startMargin = (int) ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_20, 0.0F);

            temperatureView = itemView.findViewById(R.id.temp_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);
            iconView = itemView.findViewById(R.id.iv_icon);
        }

        public void bind(int maxTemperature, int minTemperature, WForecast24HourBean prevForecast,
                         WForecast24HourBean forecast, WForecast24HourBean nextForecast) {

            //首个时设置index为0时的margin值
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            int position = getLayoutPosition();
            // Holders are recycled, so every other row has both margins reset to 0; otherwise a
            // view that was once row 0 would keep the start margin.
            if (position == 0) {
                layoutParams.setMarginStart(startMargin);
                layoutParams.setMarginEnd(0);
            } else {
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(0);
            }
            itemView.setLayoutParams(layoutParams);

            //绑定数据
            temperatureView.reset();
            temperatureView.setTemperatureData(maxTemperature, minTemperature, prevForecast == null ? 888 : prevForecast.getTemperature(),
                    forecast.getTemperature(), nextForecast == null ? 888 : nextForecast.getTemperature(),
                    getAdapterPosition(),false
            );

            boolean isToday = AnnotationUtils.getHourText(forecast.getDate()).equals(CurrentDateUtil.getCurrentHourText());
            timeLineView.setTextBold(true);
            timeLineView.setTimeTextColor(SafeDecrypt.decrypt(""));
            timeLineView.setTime(isToday ? SafeDecrypt.decrypt("") : AnnotationUtils.getHourText(forecast.getDate()) + SafeDecrypt.decrypt(""));
            try {
                // pick the icon variant depending on whether the hour lies inside the configured range
                int indexStart = dateRangeStart.indexOf(SafeDecrypt.decrypt(""));
                // Each bound is the integer before the first separator. A null bound, a missing
                // separator (indexOf gives -1, so substring throws) or a non-numeric hour falls
                // into the empty catch, and no icon is set on that bind.
                int dateRangeStartInt = Integer.parseInt(dateRangeStart.substring(0, indexStart));
                int indexEnd = getDateRangeEnd().indexOf(SafeDecrypt.decrypt(""));
                int dateRangeEndInt = Integer.parseInt(getDateRangeEnd().substring(0, indexEnd));
                int datePosition = Integer.parseInt(AnnotationUtils.getHourText(forecast.getDate()));
                // Inclusive at both ends. Example: with a range parsed as 6 to 18, hour 18 takes
                // the false variant and hour 19 the true one.
                if (datePosition >= dateRangeStartInt && datePosition <= dateRangeEndInt) {
                    iconView.setImageResource(WeatherIconMapper.getWeatherIcon(forecast.getWeatherType(), false));
                } else {
                    iconView.setImageResource(WeatherIconMapper.getWeatherIcon(forecast.getWeatherType(), true));
                }
            }catch (Exception e){
            }

            // Each bind replaces the listener. A click only sends analytics events.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    public static String getDateRangeEnd() {
        return dateRangeEnd;
    }
}
