package com.obraren.weathervoice;

import android.view.View;
import android.widget.TextView;

import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderEnjoyweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.SpeechPlayer;
import unnamed.VoiceFragmentClickListener2;
import unnamed.VoiceFragmentClickListener3;
import unnamed.VoiceFragmentInitObserver;
import unnamed.VoiceVisibilityObserver;
import unnamed.WeatherVoiceClickListener;
import unnamed.WeatherVoiceObserver;

/**
 * 享天气的播报页：现在的气温、今天/明天两个标签、逐小时，播报按钮读城市今天和明天的天气
 */
public class WeatherVoiceFragment4 extends VoicePageFragment {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int FLAG = 0;
    public static final int classInitMarker = 0;
    public static final int staticMarker = 0;

    public WeatherVoiceHolderEnjoyweatherBinding binding;
    public boolean firstLoad = true;
    public boolean initialized;
    public boolean autoPlay;
    public boolean dataLoaded;
    public boolean isPlayingVoice;
    public boolean isVoiceReady;
    public boolean resetPending;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_holder_enjoyweather;
    }

    @Override
    protected void bindViews(View root) {
        binding = WeatherVoiceHolderEnjoyweatherBinding.bind(root);
    }

    @Override
    protected void initListener() {
        binding.enjoyButton.setOnClickListener(new VoiceFragmentClickListener2(this));
        binding.voiceButton.setOnClickListener(new WeatherVoiceClickListener(this));
        binding.startButton.setOnClickListener(new VoiceFragmentClickListener3(this));
    }

    @Override
    protected void initObserver() {
        viewModel.getPageData().observe(getViewLifecycleOwner(), new WeatherVoiceObserver(this));
        viewModel.getVoiceCount().observe(getViewLifecycleOwner(), new VoiceFragmentInitObserver(this));
    }

    @Override
    protected TextView cityView() {
        return binding.tvCity;
    }

    @Override
    protected TextView lineView() {
        return binding.tvVoiceText;
    }

    public void refreshVoiceViews() {
        showCity();
        isVoiceReady = !viewModel.getPairs().isEmpty();
        new VoiceVisibilityObserver(this).onChanged(cityName);
    }

    public void selectText(String text) {
        showLine(text);
    }

    public void showVoiceText(String text) {
        showLine(text);
    }

    /** 读这一句 */
    public void speak(String text) {
        showLine(text);
        SpeechPlayer.getInstance().play(VoiceViewModelV2.UTTERANCE_ID, text);
    }
}
