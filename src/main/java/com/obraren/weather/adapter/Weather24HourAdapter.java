/*
 * Renders an hourly forecast in a RecyclerView, one item per WForecast24HourBean. setData stores
 * the list, finds the highest and lowest temperatures in it, saves the start and end date strings
 * in static fields, and then requests a full rebind. bindItem reads those values and the entries
 * on either side of each position, so every item's temperature line and rain background can join
 * up with its neighbours. createViewHolder inflates each item view, and WeatherLivingItemHolder
 * caches its child views. Because startDate and endDate are static, all instances of this adapter
 * share the values from the latest setData call.
 */
package com.obraren.weather.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.TextViewUtils;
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

public class Weather24HourAdapter extends RecyclerView.Adapter {
    /**
     * Static and shared across adapter instances. setData sets them, and bindItem parses each one
     * up to the first occurrence of a marker string to get the boundary hours that choose the icon
     * variant.
     */
    public static String startDate, endDate;
    /**
     * setData replaces this reference with the caller's list instead of copying it.
     */
    public List<WForecast24HourBean> forecastList = new ArrayList<>();
    /**
     * The list size saved by setData. getItemCount returns it, so it is 0 before the first setData
     * call, and it goes stale if the list changes size without another setData call.
     */
    public int itemCount;
    /**
     * The temperature extremes across the whole list, used to scale every item's temperature line.
     * With an empty list they keep their seed values of -99 and 99.
     */
    public int maxTemp, minTemp;

    /**
     * Returns the endDate last stored by any setData call, or null before the first one.
     */
    public static String getEndDate() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return endDate;
    }

    /**
     * Returns true when weatherType equals any of four decoded constants. weatherType must be
     * non-null or equals throws a NullPointerException. bindItem calls it for the current item and
     * for each neighbour.
     */
    public static boolean isRainyWeather(String weatherType) {
        boolean isRainyWeather = false;
        if (weatherType.equals(SafeDecrypt.decrypt(""))
                || weatherType.equals(SafeDecrypt.decrypt(""))
                || weatherType.equals(SafeDecrypt.decrypt(""))
                || weatherType.equals(SafeDecrypt.decrypt(""))) {
            isRainyWeather = true;
        } else {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isRainyWeather;
    }

    /**
     * list must be non-null, because its size is read right away. city is not used here.
     */
    public void setData(List<WForecast24HourBean> list, String city, String startDate, String endDate) {
        this.forecastList = list;
        itemCount = list.size();
        // Seeds for the scan that follows. For temperatures 20, 25 and 18, maxTemp ends at 25 and
        // minTemp at 18.
        maxTemp = -99;
        minTemp = 99;
        // These assignments go to the static fields, so they also change what every other instance
        // of this adapter sees.
        this.startDate = startDate;
        this.endDate = endDate;
        for (WForecast24HourBean WForecast24HourBean : forecastList) {
            if (WForecast24HourBean.getTemperature() > maxTemp) {
                maxTemp = WForecast24HourBean.getTemperature();
            }
            if (WForecast24HourBean.getTemperature() < minTemp) {
                minTemp = WForecast24HourBean.getTemperature();
            }
        }
        // A full rebind is needed because each item's drawing depends on the list-wide extremes
        // and on its neighbours.
        notifyDataSetChanged();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public int getItemCount() {
        for (int i = 0; i < 10; i++) {
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns WeatherLivingItemHolder.
        bindItem((WeatherLivingItemHolder) holder, i);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Binds one hour. The previous and next beans are null at the list ends, and the rain
     * background and the temperature line both use those neighbours.
     */
    public void bindItem(@NonNull WeatherLivingItemHolder holder, int position) {
        int maxTemp = this.maxTemp;
        int minTemp = this.minTemp;
        WForecast24HourBean prevBean = null;
        if (position > 0) {
            prevBean = forecastList.get(position - 1);
        }
        WForecast24HourBean currentBean = forecastList.get(position);
        WForecast24HourBean nextBean = null;
        if (position < itemCount - 1) {
            nextBean = forecastList.get(position + 1);
        }
        // Margins are reset on every bind because holders are recycled. Without the reset, a
        // holder that was once at position 0 would keep its start margin at any other position.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (holder.getLayoutPosition() != 0) {//不是第一个
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
        } else {//是第一个，设置 Item 左边的 startMargin
            layoutParams.setMarginStart(holder.startMargin);
            layoutParams.setMarginEnd(0);
        }
        holder.itemView.setLayoutParams(layoutParams);
        holder.tempLineView.init();
        SafeDecrypt.decrypt("");
        // 888 is passed in place of a missing neighbour's temperature. For example, position 0
        // passes 888 as the previous temperature, and the last position passes 888 as the next.
        holder.tempLineView.setTemperatureData(
                maxTemp,
                minTemp,
                prevBean == null ? 888 : prevBean.getTemperature(),
                currentBean.getTemperature(),
                nextBean == null ? 888 : nextBean.getTemperature(), holder.getAdapterPosition(), false);
        // An item counts as current when its hour string equals the current hour. This choice sets
        // the bold temperature, the time styling and label, and the highlighted background further
        // down.
        boolean today = AnnotationUtils.getHour(currentBean.getDate()).equals(CurrentDateUtil.getCurrentHour());
        holder.dayTempText.setText(currentBean.getTemperature() + SafeDecrypt.decrypt(""));
        holder.dayTempText.setTypeface(today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.timeLineView.setTextBold(today);
        holder.timeLineView.setTimeTextColor(today ? SafeDecrypt.decrypt("") : SafeDecrypt.decrypt(""));
        holder.timeLineView.setTime(today ? SafeDecrypt.decrypt("") : AnnotationUtils.getHour(currentBean.getDate()) + SafeDecrypt.decrypt(""));
        if (today) {
            TextViewUtils.setTextRegular(holder.dayWeatherText);
        } else {
            TextViewUtils.clearBold(holder.dayWeatherText);
        }
        // If anything fails here, such as a null static date, a missing marker that makes
        // substring throw, or non-numeric text, the exception is swallowed. The icon then keeps
        // whatever this holder last showed.
        try {
            int startDate = Integer.parseInt(Weather24HourAdapter.startDate.substring(0, Weather24HourAdapter.startDate.indexOf(SafeDecrypt.decrypt(""))));
            int endDate = Integer.parseInt(getEndDate().substring(0, getEndDate().indexOf(SafeDecrypt.decrypt(""))));
            int currentDate = Integer.parseInt(AnnotationUtils.getHour(currentBean.getDate()));
            // The range is inclusive at both ends. With start 6 and end 18, hour 12 uses
            // getWeatherIconRes(type, false), while hour 20 uses getWeatherIconRes(type, true).
            if (currentDate >= startDate && currentDate <= endDate) {
                holder.weatherIcon.setImageResource(WeatherIconMapper.getWeatherIconRes(currentBean.getWeatherType(), false));
            } else {
                holder.weatherIcon.setImageResource(WeatherIconMapper.getWeatherIconRes(currentBean.getWeatherType(), true));
            }
        } catch (Exception e) {
        }
        holder.windText.setText(currentBean.getWindDirection());
        holder.windSpeedText.setText(currentBean.getWindLevel());
        holder.dayWeatherText.setSelected(true);
        holder.dayWeatherText.setText(currentBean.getWeatherCustomDesc());
        holder.aqiText.setText(AnnotationUtils.getAqiDesc(currentBean.getAqiValue()));
        // The AQI label gets a rounded background whose colour comes from the AQI value, with a
        // corner size of base_dp_4.
        AnnotationUtils.setRoundBackground(
                holder.aqiText, AnnotationUtils.getAqiColor(currentBean.getAqiValue()),
                holder.itemView.getResources().getDimension(R.dimen.base_dp_4));
        // Rainy items join into one band. A side gets margin 0 when the neighbour on that side is
        // also rainy, and cpt_1dp otherwise. For example, if hours 3, 4 and 5 are rainy and hour 6
        // is not, hour 4 gets zero on both sides and hour 5 gets zero left and 1dp right.
        RelativeLayout.LayoutParams bgLP = (RelativeLayout.LayoutParams) holder.bgView.getLayoutParams();
        boolean isRainyWeather = isRainyWeather(currentBean.getWeatherType());
        if (isRainyWeather) {
            holder.rainAnimView.setVisibility(View.VISIBLE);
            holder.bgView.setBackgroundResource(R.drawable.bg_24weather_item_rain);
            if (prevBean != null && isRainyWeather(prevBean.getWeatherType())) {
                bgLP.leftMargin = 0;
            } else {
                bgLP.leftMargin = (int) holder.bgView.getResources().getDimension(R.dimen.cpt_1dp);
            }
            if (nextBean != null && isRainyWeather(nextBean.getWeatherType())) {
                bgLP.rightMargin = 0;
            } else {
                bgLP.rightMargin = (int) holder.bgView.getResources().getDimension(R.dimen.cpt_1dp);
            }
        } else {
            holder.rainAnimView.setVisibility(View.GONE);
            holder.bgView.setBackgroundResource(R.drawable.bg_24weather_item);
            bgLP.leftMargin = (int) holder.bgView.getResources().getDimension(R.dimen.cpt_1dp);
            bgLP.rightMargin = (int) holder.bgView.getResources().getDimension(R.dimen.cpt_1dp);
        }
        holder.bgView.setLayoutParams(bgLP);
        // Even positions use weather_rain1 and odd positions use weather_rain2, so adjacent rain
        // animations alternate.
        if (position % 2 == 0) {
            holder.rainAnimView.setAnimation(R.raw.weather_rain1);
        } else {
            holder.rainAnimView.setAnimation(R.raw.weather_rain2);
        }
        // This runs after the rain branch, so the current-hour background replaces the rain
        // background. The rain animation's visibility and the margins are kept.
        if (AnnotationUtils.getHour(currentBean.getDate()).equals(CurrentDateUtil.getCurrentHour())) {
            holder.bgView.setBackgroundResource(R.drawable.ic_weather_24hour_item_bg);
        }
        // A new listener is set on each bind. A click sends an analytics event, then passes the
        // click to SensorsDataAutoTrackHelper.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored, because all items share one layout and one holder type.
        WeatherLivingItemHolder weatherLivingItemHolder = createViewHolder(viewGroup);
        for (int j = 0; j < 10; j++) {
            if (j == 6) {
                continue;
            }
        }
        return weatherLivingItemHolder;
    }

    @NonNull
    public WeatherLivingItemHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so that RecyclerView can attach the view itself. The view also
        // gets RecyclerView layout params, which bindItem casts to.
        WeatherLivingItemHolder holder = new WeatherLivingItemHolder(inflater.inflate(R.layout.weather_24hour_item_layout, parent, false));
        for (int i = 0; i < 10; i++) {
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The holder is cast before it is passed on, which relies on every holder coming from
        // onCreateViewHolder.
        super.onViewAttachedToWindow((WeatherLivingItemHolder) holder);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Caches the child views of one item so that bindItem does not look them up on every bind.
     */
    public static class WeatherLivingItemHolder extends RecyclerView.ViewHolder {
        /**
         * Resolved once per holder when it is created, with 0 as the fallback. bindItem applies it
         * only to the item at layout position 0.
         */
        public int startMargin = (int) ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_20, 0.0F);
        public FifTemperatureViewNew tempLineView;
        public TimeLineView timeLineView;
        public ImageView weatherIcon;
        public TextView windText;
        public TextView windSpeedText;
        public TextView dayTempText;
        public TextView dayWeatherText;
        public TextView aqiText;
        public LottieAnimationView rainAnimView;
        public View bgView;

        /**
         * Each child is found once by id. bindItem assumes every one of these views exists in
         * weather_24hour_item_layout.
         */
        public WeatherLivingItemHolder(View itemView) {
            super(itemView);
            tempLineView = itemView.findViewById(R.id.temp_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);
            weatherIcon = itemView.findViewById(R.id.iv_icon);
            windText = itemView.findViewById(R.id.tv_wind);
            windSpeedText = itemView.findViewById(R.id.tv_wind_speed);
            dayTempText = itemView.findViewById(R.id.tv_day_temp);
            dayWeatherText = itemView.findViewById(R.id.tv_day_weather);
            aqiText = itemView.findViewById(R.id.tv_air_aqi);
            rainAnimView = itemView.findViewById(R.id.lottie_anim_view);
            bgView = itemView.findViewById(R.id.view_bg);
        }
    }
}
