package com.obraren.weathervoice;

import android.view.View;
import android.widget.TextView;

import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceFragment3Binding;
import com.xm.ark.base.utils.thread.ThreadUtils;

import unnamed.WeatherVoiceClickListener3;
import unnamed.WeatherVoiceFragment2ClickListener;
import unnamed.WeatherVoiceResetTask;

/**
 * 天气播报（第二版）：播报按钮读城市今天和明天的天气，再点一下停下
 */
public class WeatherVoiceFragment2 extends VoicePageFragment {

    public static final int DEFAULT_INDEX = 0;
    public static final int defaultIndex = 0;
    public static final int index = 0;

    public WeatherVoiceFragment3Binding binding;
    public boolean isBusy;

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
        binding.playButton.setOnClickListener(new WeatherVoiceFragment2ClickListener(this));
        binding.voiceButton.setOnClickListener(new WeatherVoiceClickListener3(this));
    }

    @Override
    protected void initObserver() {
        viewModel.getPageData().observe(getViewLifecycleOwner(), page -> showCity());
    }

    @Override
    protected TextView cityView() {
        return binding.tvCity;
    }

    @Override
    protected TextView lineView() {
        return binding.tvVoiceText;
    }

    /** 读着就停下，没读就读（两秒内不再响应） */
    public void toggleVoice() {
        if (viewModel.isSpeaking()) {
            viewModel.stopSpeaking();
            binding.voiceButton.setText(R.string.voice_v2_play);
        } else if (!isBusy) {
            isBusy = true;
            binding.playButton.performClick();
            binding.voiceButton.setText(R.string.voice_v2_stop);
            ThreadUtils.runInGlobalWorkThreadDelay(new WeatherVoiceResetTask(this), 2000L);
        }
    }
}
