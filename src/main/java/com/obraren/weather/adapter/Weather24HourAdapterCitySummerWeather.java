/*
 * Binds hourly forecast items into horizontally scrolling cards that show a temperature curve, a
 * time label, a day or night weather icon, a description and a rain background with an animation.
 * The caller fills forecasts and sets itemCount, highTemperature and lowTemperature, and sets the
 * static timeRange and timeRangeAlt before binding. onBindViewHolder reads the previous, current
 * and next forecasts so that each card can join its curve segment and its rain background to its
 * neighbours. CitySummerItemHolder looks up its child views once, and the adapter reuses them on
 * every bind.
 */
package com.obraren.weather.adapter;

import android.graphics.Color;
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

/**
 * 说明：城市12/24小时天气item
 */
public class Weather24HourAdapterCitySummerWeather extends RecyclerView.Adapter {

	/**
	 * Returns the shared static timeRange, which onBindViewHolder parses for the first hour that
	 * gets the day icon.
	 */
	public static String getTimeRange() {
		String s = timeRange;
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		return s;
	}

	/**
	 * Number of cards reported to RecyclerView, kept apart from forecasts.size(); it must not
	 * exceed the list size, or forecasts.get in onBindViewHolder throws.
	 */
	public int itemCount;

	/**
	 * Range of the temperature curve, passed unchanged to every card's FifTemperatureViewNew so
	 * that all segments share one scale.
	 */
	public int highTemperature, lowTemperature;
	public List<WForecast24HourBean> forecasts = new ArrayList<>();
	/**
	 * Static, so every instance of this adapter shares them; the text before the decrypted
	 * delimiter in each is read as an hour, timeRange giving the start and timeRangeAlt the end of
	 * the day-icon range.
	 */
	public static String timeRange, timeRangeAlt;
	/**
	 * True when type equals one of four decrypted weather-type strings; type must be non-null
	 * because equals is called on it.
	 */
	public static boolean isRainWeather(String type) {
		boolean result = false;
		if (type.equals(SafeDecrypt.decrypt(""))
				|| type.equals(SafeDecrypt.decrypt(""))
				|| type.equals(SafeDecrypt.decrypt(""))
				|| type.equals(SafeDecrypt.decrypt(""))) {
			result = true;
			if (67108864L  > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
		} else {
			for (int i = 0; i < 10; i++) {

			}
		}
		if (System.currentTimeMillis()  < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		return result;
	}


	/**
	 * Inflates with attachToRoot false so that RecyclerView attaches the view itself, and with
	 * parent so that the item gets the RecyclerView.LayoutParams that onBindViewHolder casts to.
	 */
	@NonNull
	public CitySummerItemHolder inflateViewHolder(@NonNull ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		CitySummerItemHolder viewHolder = new CitySummerItemHolder(inflater.inflate(R.layout.weather_24hour_item_layout_weather_summerweather, parent, false));
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		return viewHolder;
	}

	/**
	 * Returns the itemCount field as set by the caller.
	 */
	@Override
	public int getItemCount() {
		int itemCount = this.itemCount;
		for (int i = 0; i < 10; i++) {

		}
		return itemCount;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
		int position = index;
		CitySummerItemHolder itemHolder = (CitySummerItemHolder) holder;
		int highTemperature = this.highTemperature;
		int lowTemperature = this.lowTemperature;
		// The previous and next forecasts are null at the list ends; the curve and the
		// rain-background joins below depend on them.
		WForecast24HourBean last;
		if (position > 0) {
			last = forecasts.get(position - 1);
		} else {
			last = null;
		}
		WForecast24HourBean line = forecasts.get(position);
		WForecast24HourBean next;
		if (position < itemCount - 1) {
			next = forecasts.get(position + 1);
		} else {
			next = null;
		}

		// Only the first card (layout position 0) gets the holder's start margin, so that the row
		// is inset once; later cards touch each other and their curve segments meet.
		RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemHolder.itemView.getLayoutParams();
		if (itemHolder.getLayoutPosition() != 0) {
			lp.setMarginStart(0);
			lp.setMarginEnd(0);
		} else {
			lp.setMarginStart(itemHolder.marginStart);
			lp.setMarginEnd(0);
		}
		itemHolder.itemView.setLayoutParams(lp);

		// The temperature view is cleared before new data is set because recycled holders still
		// carry the previous item's curve.
		itemHolder.tempLineView.resetData();
		SafeDecrypt.decrypt("");
		// 888 stands in for a missing neighbour's temperature, at position 0 and at itemCount - 1;
		// for example, the first card passes (high, low, 888, t0, t1, 0, false).
		itemHolder.tempLineView.setTemperatureData(highTemperature
				, lowTemperature
				, last == null ? 888 : last.getTemperature()
				, line.getTemperature()
				, next == null ? 888 : next.getTemperature()
				, itemHolder.getAdapterPosition(), false
		);

		// True when the item's hour string differs from the current hour, so the card for the
		// current hour gets bold text and a fixed time label in place of its hour.
		boolean notToday = !AnnotationUtils.getHourString(line.getDate()).equals(CurrentDateUtil.getCurrentHourString());
		itemHolder.dayTempView.setText(line.getTemperature() + SafeDecrypt.decrypt(""));
		itemHolder.dayTempView.setTypeface(notToday ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);

		itemHolder.timeLineView.setTextBold(!notToday);
		itemHolder.timeLineView.setTimeTextColor(notToday ? SafeDecrypt.decrypt("") : SafeDecrypt.decrypt(""));
		itemHolder.timeLineView.setTime(notToday ? AnnotationUtils.getHourString(line.getDate()) + SafeDecrypt.decrypt("") : SafeDecrypt.decrypt(""));

		itemHolder.dayWeatherView.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
		if (notToday) {
			TextViewUtils.clearBold(itemHolder.dayWeatherView);
		} else {
			TextViewUtils.setTextRegular(itemHolder.dayWeatherView);
		}

		// Picks the day or night icon by comparing the item's hour with the two parsed bounds; a
		// null range, a missing delimiter or a non-numeric hour throws, the exception is swallowed
		// and the icon keeps its recycled image.
		try {
			int dawn = Integer.parseInt(getTimeRange().substring(0, getTimeRange().indexOf(SafeDecrypt.decrypt(""))));
			int dark = Integer.parseInt(Weather24HourAdapterCitySummerWeather.timeRangeAlt.substring(0, Weather24HourAdapterCitySummerWeather.timeRangeAlt.indexOf(SafeDecrypt.decrypt(""))));
			int itemTime = Integer.parseInt(AnnotationUtils.getHourString(line.getDate()));
			// Both bounds are inclusive: with dawn 6 and dark 18, hours 6 to 18 get the day icon
			// (false) and hour 20 gets the night icon (true).
			if (itemTime >= dawn && itemTime <= dark) {
				itemHolder.iconView.setImageResource(WeatherIconMapper.getWeatherIconRes(line.getWeatherType(), false));
			} else {
				itemHolder.iconView.setImageResource(WeatherIconMapper.getWeatherIconRes(line.getWeatherType(), true));
			}
		} catch (Exception e) {

		}

		itemHolder.dayWeatherView.setSelected(true);
		itemHolder.dayWeatherView.setText(line.getWeatherCustomDesc());

		// Rain cards merge into one band: a side margin of 1dp is dropped when the neighbour on
		// that side is also rainy, so for rainy items 3, 4 and 5, item 3 keeps only its left
		// margin, item 4 neither, and item 5 only its right.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemHolder.bgView.getLayoutParams();
		if (isRainWeather(line.getWeatherType())) {
			itemHolder.rainAnimView.setVisibility(View.VISIBLE);
			itemHolder.bgView.setBackgroundResource(R.drawable.bg_24weather_item_rain);
			if (last == null || !isRainWeather(last.getWeatherType())) {
				layoutParams.leftMargin = (int) itemHolder.bgView.getResources().getDimension(R.dimen.cpt_1dp);
			} else {
				layoutParams.leftMargin = 0;
			}

			if (next == null || !isRainWeather(next.getWeatherType())) {
				layoutParams.rightMargin = (int) itemHolder.bgView.getResources().getDimension(R.dimen.cpt_1dp);
			} else {
				layoutParams.rightMargin = 0;
			}
		} else {
			itemHolder.rainAnimView.setVisibility(View.GONE);
			itemHolder.bgView.setBackgroundResource(R.drawable.bg_24weather_item);
			layoutParams.leftMargin = (int) itemHolder.bgView.getResources().getDimension(R.dimen.cpt_1dp);
			layoutParams.rightMargin = (int) itemHolder.bgView.getResources().getDimension(R.dimen.cpt_1dp);
		}
		itemHolder.bgView.setLayoutParams(layoutParams);

		// Alternates between two rain animations by position parity so that adjacent rainy cards
		// don't play the same clip.
		if (position % 2 == 0) {
			itemHolder.rainAnimView.setAnimation(R.raw.weather_rain1);
		} else {
			itemHolder.rainAnimView.setAnimation(R.raw.weather_rain2);
		}
		// Runs after the rain branch, so the current hour's card always gets the highlight
		// background, even when rainy; its margins still follow the rain rules.
		if (AnnotationUtils.getHourString(line.getDate()).equals(CurrentDateUtil.getCurrentHourString())) {
			itemHolder.bgView.setBackgroundResource(R.drawable.ic_weather_24hour_item_bg);
		}

		// A new listener is set on every bind and reports a fixed analytics event and the view
		// click to the analytics SDK.
		itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
						SafeDecrypt.decrypt(""),
						SafeDecrypt.decrypt(""));
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}}
		});
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
	}


	/**
	 * Ignores viewType; every card uses the single layout from inflateViewHolder.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		CitySummerItemHolder citySummerItemHolder = inflateViewHolder(parent);
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		return citySummerItemHolder;
	}

	@Override
	public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		// The cast holds because onCreateViewHolder only ever creates CitySummerItemHolder.
		super.onViewAttachedToWindow((CitySummerItemHolder) holder);
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	public static class CitySummerItemHolder extends RecyclerView.ViewHolder {
		/**
		 * Start inset for the first card, read from a dimension resource with 0 as default when
		 * each holder is constructed.
		 */
		public int marginStart = (int) ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_20, 0f);

		public FifTemperatureViewNew tempLineView;
		public TimeLineView timeLineView;
		public ImageView iconView;
		public TextView dayTempView, dayWeatherView;
		public LottieAnimationView rainAnimView;
		public View bgView;

		public CitySummerItemHolder(View itemView) {
			super(itemView);
			tempLineView = itemView.findViewById(R.id.temp_line_view);
			timeLineView = itemView.findViewById(R.id.time_line_view);
			iconView = itemView.findViewById(R.id.iv_icon);
			dayTempView = itemView.findViewById(R.id.tv_day_temp);
			dayWeatherView = itemView.findViewById(R.id.tv_day_weather);
			rainAnimView = itemView.findViewById(R.id.lottie_anim_view);
			bgView = itemView.findViewById(R.id.view_bg);
		}
	}

}
