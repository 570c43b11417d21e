/*
 * A second header variant that shows the city name, a local update time, a colorful AQI dial and a
 * pollutant grid. It does not change the background or show travel advice. bindData fills the dial
 * from realtime AQI; when air-quality data exists, it writes the time and city, builds six
 * pollutant beans, and swaps them into the adapter by assigning its public data and count fields,
 * then asks it to redraw.
 */
package com.obraren.weather.holder;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WAirQualityBean;
import com.obraren.tools.bean.WGasBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import adapter.AirQualityGasAdapter2;
import com.obraren.weather.view.AqDialPlateColorfulView;

import java.util.ArrayList;

import org.joda.time.LocalTime;

import unnamed.CityPrefs;
import unnamed.SafeDecrypt;
import unnamed.TextBuilders;

/**
 * @description:空气质量头部, 显示城市、更新时间、aqi表盘和各污染物数值
 */
public class AirQualityHeader2 extends RecyclerView.ViewHolder {
    public AqDialPlateColorfulView dialPlate;
    public RecyclerView gasRecycler;
    public AirQualityGasAdapter2 gasAdapter;
    public TextView address;
    public TextView updateTime;

    //污染物的等级建议
    public TextView aqiDesc;

    public AirQualityHeader2(@NonNull View itemView) {
        super(itemView);
        address = itemView.findViewById(R.id.tv_address);
        dialPlate = itemView.findViewById(R.id.aq_plate);
        updateTime = itemView.findViewById(R.id.tv_update_time);
        gasRecycler = itemView.findViewById(R.id.gas_recycler_view);
        // Three grid columns, so six pollutant entries form two rows.
        gasRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        gasAdapter = new AirQualityGasAdapter2();
        gasRecycler.setAdapter(gasAdapter);

        aqiDesc = itemView.findViewById(R.id.tv_air_aqi_desc);
    }

    public void bindData(WPageDataBean mData) {
        // Null data or realtime weather returns without touching any view, leaving the previous
        // bind's contents.
        if (mData == null || mData.realTimeWeather == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // Reset comes before setValues, so each bind starts the dial from a fresh state.
        dialPlate.reset();
        dialPlate.setValues(mData.realTimeWeather.getAqiInt());

        WAirQualityBean airQuality = mData.airQuality;
        if (airQuality != null) {
            // The time shown is the device clock at bind time in the default zone, not a timestamp
            // taken from mData.
            LocalTime localTime = new LocalTime();
            // The city comes from the shared CityPrefs singleton, not from mData, so it reflects
            // whatever city the prefs hold at bind time.
            address.setText(CityPrefs.INSTANCE.getCityName());
            String updateHour;
            String updateMinute;

            // Hours below 10 get a SafeDecrypt prefix, while others print as is. For example, hour
            // 9 becomes the prefix followed by 9, and hour 14 stays 14. Minutes follow the same
            // rule below.
            if (localTime.getHourOfDay() < 10){
                updateHour = SafeDecrypt.decrypt("")+localTime.getHourOfDay();
            }else{
                updateHour = ""+localTime.getHourOfDay();
            }

            if (localTime.getMinuteOfHour() < 10){
                updateMinute = SafeDecrypt.decrypt("")+localTime.getMinuteOfHour();
            }else{
                updateMinute = ""+localTime.getMinuteOfHour();
            }

            // Text is assembled as hour, a separator string, minute, and a trailing string, in
            // that order.
            updateTime.setText(TextBuilders.newBuilderWith(updateHour).append(SafeDecrypt.decrypt("")).append(updateMinute).append(SafeDecrypt.decrypt("")).toString());
            aqiDesc.setText(mData.airQuality.aqiSuggestMeasures);
            WAirQualityBean quality = mData.airQuality;
            ArrayList<WGasBean> gasList = new ArrayList<>();
            WGasBean pm25 = new WGasBean();
            pm25.name = SafeDecrypt.decrypt("");
            pm25.symbol = SafeDecrypt.decrypt("");
            pm25.value = TextBuilders.newBuilderWith("").append(quality.pm25).toString();
            // Only o3 is added directly. The earlier beans enter gasList through addGasBean, whose
            // return value is the next bean to fill, so this order must be preserved.
            WGasBean pm10 = TextBuilders.addGasBean(gasList, pm25);
            pm10.name = SafeDecrypt.decrypt("");
            pm10.symbol = SafeDecrypt.decrypt("");
            pm10.value = TextBuilders.newBuilderWith("").append(quality.pm10).toString();
            WGasBean so2 = TextBuilders.addGasBean(gasList, pm10);
            so2.name = SafeDecrypt.decrypt("");
            so2.symbol = SafeDecrypt.decrypt("");
            so2.value = TextBuilders.newBuilderWith("").append(quality.so2).toString();
            WGasBean no2 = TextBuilders.addGasBean(gasList, so2);
            no2.name = SafeDecrypt.decrypt("");
            no2.symbol = SafeDecrypt.decrypt("");
            no2.value = TextBuilders.newBuilderWith("").append(quality.no2).toString();
            WGasBean co = TextBuilders.addGasBean(gasList, no2);
            co.name = SafeDecrypt.decrypt("");
            co.symbol = SafeDecrypt.decrypt("");
            co.value = TextBuilders.newBuilderWith("").append(quality.co).toString();
            WGasBean o3 = TextBuilders.addGasBean(gasList, co);
            o3.name = SafeDecrypt.decrypt("");
            o3.symbol = SafeDecrypt.decrypt("");
            o3.value = TextBuilders.newBuilderWith("").append(quality.o3).toString();
            gasList.add(o3);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // The old list object is emptied before the field is pointed at the new list, so any
            // other reference to the old list also sees it empty.
            gasAdapter.data.clear();
            gasAdapter.data = gasList;
            // count must match data.size() before the notify call. With six beans it becomes 6; a
            // stale count would make the adapter report the wrong number of items.
            gasAdapter.count = gasList.size();
            gasAdapter.notifyDataSetChanged();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            gasAdapter.notifyDataSetChanged();
        }
        if (Build.BRAND.equals("")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
