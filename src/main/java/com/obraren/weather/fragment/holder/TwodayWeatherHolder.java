package com.obraren.weather.fragment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.PageConfigBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AnnotationUtils;
import unnamed.MarqueeTextViewFactory;
import unnamed.ThreadHelper;
import unnamed.WeatherIconMapper;

/**
 * 今明两天天气，下方轮播天气提醒
 */
public class TwodayWeatherHolder extends RecyclerView.ViewHolder {

    public static int viewType = 9;

    public static final long REFRESH_INTERVAL = 3000L;

    public TextView todayTempText;
    public TextView todayDescText;
    public ImageView todayIcon;
    public TextView todayAqiText;
    public TextView tomorrowTempText;
    public TextView tomorrowDescText;
    public ImageView tomorrowIcon;
    public TextView tomorrowAqiText;
    public TextSwitcher reminderSwitcher;
    public List<PageConfigBean.WeatherPageDTO.ReminderResponse> reminders;
    public int reminderIndex;

    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (reminders == null || reminders.size() < 2) {
                return;
            }
            reminderIndex = (reminderIndex + 1) % reminders.size();
            reminderSwitcher.setText(reminders.get(reminderIndex).getReminderText());
            ThreadHelper.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public TwodayWeatherHolder(View itemView) {
        super(itemView);
        todayTempText = itemView.findViewById(R.id.tv_today_temp);
        todayDescText = itemView.findViewById(R.id.tv_today_desc);
        todayIcon = itemView.findViewById(R.id.iv_today_icon);
        todayAqiText = itemView.findViewById(R.id.tv_today_aqi);
        tomorrowTempText = itemView.findViewById(R.id.tv_tomorrow_temp);
        tomorrowDescText = itemView.findViewById(R.id.tv_tomorrow_desc);
        tomorrowIcon = itemView.findViewById(R.id.iv_tomorrow_icon);
        tomorrowAqiText = itemView.findViewById(R.id.tv_tomorrow_aqi);
        reminderSwitcher = itemView.findViewById(R.id.ts_reminder);
        reminderSwitcher.setFactory(new MarqueeTextViewFactory(this));
    }

    /** 今天在列表中的位置：日期等于今天的一项，找不到时取第一项 */
    public static int indexOfToday(List<WForecast15DayBean> days) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).getDate() != null && days.get(i).getDate().startsWith(today)) {
                return i;
            }
        }
        return 0;
    }

    public void bindForecast(List<WForecast15DayBean> days) {
        if (days == null || days.isEmpty()) {
            return;
        }
        int today = indexOfToday(days);
        bindDay(days.get(today), todayTempText, todayDescText, todayIcon, todayAqiText);
        if (today + 1 < days.size()) {
            bindDay(days.get(today + 1), tomorrowTempText, tomorrowDescText, tomorrowIcon, tomorrowAqiText);
        }
    }

    public void bindDay(WForecast15DayBean day, TextView tempText, TextView descText, ImageView icon, TextView aqiText) {
        if (day.getTemperature() != null) {
            tempText.setText(day.getTemperature().getMin() + "/" + day.getTemperature().getMax() + "°");
        }
        descText.setText(day.getDayWeatherCustomDesc());
        icon.setImageResource(WeatherIconMapper.getWeatherIconRes(day.getDayWeatherType(), false));
        if (day.getAqi() != null) {
            int aqi = day.getAqi().getAvgValue();
            aqiText.setText(AnnotationUtils.getAqiDesc(aqi));
            AnnotationUtils.setRoundBackground(aqiText, AnnotationUtils.getAqiColor(aqi),
                    itemView.getResources().getDimension(R.dimen.base_dp_4));
        }
    }

    public void bindReminders(List<PageConfigBean.WeatherPageDTO.ReminderResponse> reminders) {
        this.reminders = reminders;
        reminderIndex = 0;
        if (reminders == null || reminders.isEmpty()) {
            reminderSwitcher.setVisibility(View.GONE);
            return;
        }
        reminderSwitcher.setVisibility(View.VISIBLE);
        reminderSwitcher.setCurrentText(reminders.get(0).getReminderText());
    }

    public void onAttached() {
        ThreadHelper.removeTask(refreshTask);
        ThreadHelper.postDelayed(refreshTask, REFRESH_INTERVAL);
    }
}
