package com.obraren.weathervoice;

import android.view.View;
import android.widget.TextView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceFragment3Binding;

import unnamed.ForecastObserver;
import unnamed.VoiceFragmentClickListener;
import unnamed.VoiceFragmentObserver;
import unnamed.WeatherVoiceClickListener32;

/**
 * 天气播报（第三版）：天气动画和播报按钮，读城市今天和明天的天气
 */
public class WeatherVoiceFragment3 extends VoicePageFragment {

    public static final int DEFAULT_VALUE = 0;
    public static final int INDEX = 0;
    public static final int INIT_FLAG = 0;
    public static final int stateValue = 0;

    public WeatherVoiceFragment3Binding binding;
    public boolean autoPlayed;
    public boolean pendingClick;
    public boolean dataLoaded;
    public boolean busy;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_fragment3;
    }

    @Override
    protected void bindViews(View root) {
        binding = WeatherVoiceFragment3Binding.bind(root);
    }

    @Override
    protected void initListener() {
        binding.playButton.setOnClickListener(new VoiceFragmentClickListener(this));
        binding.voiceButton.setOnClickListener(new VoiceFragmentClickListener(this));
        binding.animationView.setOnClickListener(new WeatherVoiceClickListener32(this));
    }

    @Override
    protected void initObserver() {
        viewModel.getPageData().observe(getViewLifecycleOwner(), new ForecastObserver(this));
        viewModel.getVoiceCount().observe(getViewLifecycleOwner(), new VoiceFragmentObserver(this));
    }

    @Override
    protected TextView cityView() {
        return binding.tvCity;
    }

    @Override
    protected TextView lineView() {
        return binding.tvVoiceText;
    }

    public void refreshVoiceState() {
        binding.voiceButton.setText(viewModel.isSpeaking() ? R.string.voice_v2_stop : R.string.voice_v2_play);
    }

    public void updateForecast(WPageDataBean page) {
        showCity();
    }

    public void playVoice(String text) {
        showLine(text);
    }
}
