/*
 * Binds hourly forecast items into horizontal cards that show temperature text, a time label, wind
 * direction and a day or night weather icon. The caller sets forecasts, itemCount and the static
 * timeRange and timeRangeAlt, which give the hour range for day icons. Each bind lays out margins,
 * styles the current hour's card in bold and attaches an analytics click listener. EnjoyItemHolder
 * looks up its child views once so that recycled cards reuse them.
 */
package com.obraren.weather.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.weather.R;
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
 * 说明：舒心24小时天气
 */
public class Weather24HourAdapterEnjoyWeather extends RecyclerView.Adapter {
	/**
	 * Returns the shared static timeRange, which onBindViewHolder parses for the first hour that
	 * gets the day icon.
	 */
	public static String getTimeRange() {
		String s = timeRange;
		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		return s;
	}

	/**
	 * Number of cards reported to RecyclerView; it must not exceed forecasts.size(), or
	 * forecasts.get in onBindViewHolder throws.
	 */
	public int itemCount;

	public int highTemperature, lowTemperature;
	public List<WForecast24HourBean> forecasts = new ArrayList<>();
	/**
	 * Static, so they are shared by every instance; the text before the decrypted delimiter in
	 * each is parsed as an hour, giving the start and end of the day-icon range.
	 */
	public static String timeRange, timeRangeAlt;



	/**
	 * Forwards to RecyclerView.Adapter's default attach handling; onViewAttachedToWindow routes
	 * here after narrowing the holder type.
	 */
	public void onHolderAttached(@NonNull EnjoyItemHolder holder) {
		super.onViewAttachedToWindow(holder);
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
	}

	/**
	 * Returns the itemCount field as set by the caller.
	 */
	@Override
	public int getItemCount() {
		int itemCount = this.itemCount;
		if (System.currentTimeMillis()  < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		return itemCount;
	}


	/**
	 * Inflates with attachToRoot false and with parent, so that the item gets the
	 * RecyclerView.LayoutParams cast in onBindViewHolder and RecyclerView attaches it.
	 */
	@NonNull
	public EnjoyItemHolder inflateViewHolder(@NonNull ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		EnjoyItemHolder viewHolder = new EnjoyItemHolder(inflater.inflate(R.layout.weather_24hour_item_layout_enjoyweather, parent, false));
		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
		int position = index;
		EnjoyItemHolder itemHolder = (EnjoyItemHolder) holder;
		// The previous and next forecasts are looked up, but in this bind only the current one is
		// read.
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

		// Every card gets the end margin as its spacing, and only the first card (layout position
		// 0) also gets the start inset.
		RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemHolder.itemView.getLayoutParams();
		if (itemHolder.getLayoutPosition() != 0) {
			lp.setMarginStart(0);
			lp.setMarginEnd(itemHolder.marginEnd);
		} else {
			lp.setMarginStart(itemHolder.marginStart);
			lp.setMarginEnd(itemHolder.marginEnd);
		}
		itemHolder.itemView.setLayoutParams(lp);


		// True when the item's hour string differs from the current hour; the current hour's card
		// gets bold temperature and time text and a fixed time label.
		boolean notToday = !AnnotationUtils.getHourString(line.getDate()).equals(CurrentDateUtil.getCurrentHourString());

		itemHolder.dayTempView.setText(line.getTemperature() + SafeDecrypt.decrypt(""));
		itemHolder.dayTempView.setTypeface(notToday ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);

		// The same temperature text is shown twice, in tempView (a TextView found under the
		// temp_line_view id) and in dayTempView.
		String temp = line.getTemperature() + SafeDecrypt.decrypt("");
		itemHolder.tempView.setText(temp);


		itemHolder.timeLineView.setTextBold(!notToday);
		// Every time label is drawn at 80% opacity with the same color, so only boldness and the
		// label text mark the current hour.
		itemHolder.timeLineView.setAlpha(0.8f);
		itemHolder.timeLineView.setTimeTextColor(SafeDecrypt.decrypt(""));
		itemHolder.timeLineView.setTime(notToday ? AnnotationUtils.getHourString(line.getDate()) + SafeDecrypt.decrypt("") : SafeDecrypt.decrypt(""));

		itemHolder.windView.setText(line.getWindDirection());

		// Chooses the day icon when the item's hour is within the inclusive parsed range, for
		// example hours 6 to 18 for dawn 6 and dark 18, and the night icon otherwise.
		try {
			int dawn = Integer.parseInt(getTimeRange().substring(0, getTimeRange().indexOf(SafeDecrypt.decrypt(""))));
			int dark = Integer.parseInt(Weather24HourAdapterEnjoyWeather.timeRangeAlt.substring(0, Weather24HourAdapterEnjoyWeather.timeRangeAlt.indexOf(SafeDecrypt.decrypt(""))));
			int itemTime = Integer.parseInt(AnnotationUtils.getHourString(line.getDate()));
			if (itemTime >= dawn && itemTime <= dark) {
				itemHolder.iconView.setImageResource(WeatherIconMapper.getWeatherIconRes(line.getWeatherType(), false));
			} else {
				itemHolder.iconView.setImageResource(WeatherIconMapper.getWeatherIconRes(line.getWeatherType(), true));
			}
		} catch (Exception e) {
			// A null or malformed range, or a non-numeric hour, ends up here; the icon is then not
			// updated and keeps whatever image the recycled view last had.
			e.printStackTrace();
		}

		// Each bind replaces the listener; a click logs a fixed analytics event and reports the
		// view click to the analytics SDK.
		itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
						SafeDecrypt.decrypt(""),
						SafeDecrypt.decrypt(""));
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				for (int i = 0; i < 10; i++) {

					}}
		});
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		if (System.currentTimeMillis()  < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		if (System.currentTimeMillis()  < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
	}


	/**
	 * Ignores viewType; every card comes from the single layout in inflateViewHolder.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		EnjoyItemHolder enjoyItemHolder = inflateViewHolder(parent);
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return enjoyItemHolder;
	}

	@Override
	public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
		// The cast holds because onCreateViewHolder only creates EnjoyItemHolder.
		onHolderAttached((EnjoyItemHolder) holder);
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	public static class EnjoyItemHolder extends RecyclerView.ViewHolder {
		public int marginStart = (int) ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_20, 0f);
		/**
		 * Both insets are read from dimension resources, defaulting to 0, when each holder is
		 * constructed.
		 */
		public int marginEnd = (int) ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_18, 0f);

		public TextView tempView;
		public TimeLineView timeLineView;
		public ImageView iconView;
		public TextView windView, dayTempView;
		public View bgView;

		public EnjoyItemHolder(View itemView) {
			super(itemView);
			tempView = itemView.findViewById(R.id.temp_line_view);
			timeLineView = itemView.findViewById(R.id.time_line_view);
			iconView = itemView.findViewById(R.id.iv_icon);
			windView = itemView.findViewById(R.id.tv_wind);
			dayTempView = itemView.findViewById(R.id.tv_day_temp);
			bgView = itemView.findViewById(R.id.view_bg);
		}
	}

}
