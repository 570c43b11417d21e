package com.obraren.weathervoice;

import android.view.View;
import android.widget.TextView;

import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.SafeDecrypt;
import unnamed.VoiceBroadcastClickListener2;
import unnamed.VoiceStateObserver2;
import unnamed.VolumeSeekListener;
import unnamed.WeatherVoiceAdListener;

/**
 * 听天气（110524）：播报按钮读城市今天和明天的天气，音量条调播报音量，下面是广告位
 */
public class WeatherVoiceFragment110524 extends VoicePageFragment {

    public static final int DEFAULT_STATE = 0;
    public static final int INIT_FLAG = 0;

    public WeatherVoiceHolderListenweatherBinding binding;
    public boolean autoStarted;
    public boolean busy;

    public static WeatherVoiceHolderListenweatherBinding getBinding(WeatherVoiceFragment110524 fragment) {
        return fragment.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_holder_listenweather;
    }

    @Override
    protected void bindViews(View root) {
        binding = WeatherVoiceHolderListenweatherBinding.bind(root);
    }

    @Override
    protected void initListener() {
        binding.startButton.setOnClickListener(new VoiceBroadcastClickListener2(this));
        initVolume(binding.volumeSeekBar, new VolumeSeekListener(this));
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(binding.xhWeatherAdContainer);
        AdWorker adWorker = new AdWorker(mActivity, new SceneAdRequest(SafeDecrypt.decrypt("")), params, null);
        adWorker.setAdListener(new WeatherVoiceAdListener(this, adWorker));
        adWorker.load();
    }

    @Override
    protected void initObserver() {
        viewModel.getPageData().observe(getViewLifecycleOwner(), page -> showCity());
        viewModel.getVoiceCount().observe(getViewLifecycleOwner(), new VoiceStateObserver2(this));
    }

    @Override
    protected TextView cityView() {
        return binding.tvCity;
    }

    @Override
    protected TextView lineView() {
        return binding.tvVoiceText;
    }
}
