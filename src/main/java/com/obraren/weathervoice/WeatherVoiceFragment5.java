package com.obraren.weathervoice;

import android.view.View;
import android.widget.TextView;

import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderSummerweatherBinding;

import unnamed.SummerWeatherObserver;
import unnamed.VoiceBroadcastClickListener;
import unnamed.WeatherVoiceUpdateObserver;

/**
 * 夏日天气的播报页：天气动画、逐小时，播报按钮读城市今天和明天的天气
 */
public class WeatherVoiceFragment5 extends VoicePageFragment {

    public static final int PAGE_INDEX = 0;
    public static final int TYPE = 0;
    public static final int index = 0;
    public static final int initialIndex = 0;

    public WeatherVoiceHolderSummerweatherBinding binding;
    public boolean autoPlay;
    public boolean triggered;
    public boolean isDataLoaded;
    public boolean isVoiceBusy;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_holder_summerweather;
    }

    @Override
    protected void bindViews(View root) {
        binding = WeatherVoiceHolderSummerweatherBinding.bind(root);
    }

    @Override
    protected void initListener() {
        binding.voiceButton.setOnClickListener(new VoiceBroadcastClickListener(this));
        binding.summerButton.setOnClickListener(new VoiceBroadcastClickListener(this));
    }

    @Override
    protected void initObserver() {
        viewModel.getPageData().observe(getViewLifecycleOwner(), new WeatherVoiceUpdateObserver(this));
        viewModel.getVoiceCount().observe(getViewLifecycleOwner(), new SummerWeatherObserver(this));
    }

    @Override
    protected TextView cityView() {
        return binding.tvCity;
    }

    @Override
    protected TextView lineView() {
        return binding.tvVoiceText;
    }

    public void refreshViews() {
        showCity();
    }

    public void showTip(String text) {
        showLine(text);
    }
}
