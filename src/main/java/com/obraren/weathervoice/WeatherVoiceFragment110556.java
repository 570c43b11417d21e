package com.obraren.weathervoice;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.MemberObserver2;
import unnamed.MembershipManager;
import unnamed.SeekBarTrackListener;
import unnamed.VoiceClickListener;
import unnamed.VoiceStateObserver;
import unnamed.VoiceWeatherObserver;
import unnamed.WeatherVoiceClickListener5;
import unnamed.WeatherVoiceFeedbackClickListener;
import unnamed.WeatherVoiceMemberObserver;

/**
 * 听天气（110556）：天气动画、逐小时，播报按钮读城市今天和明天的天气，音量条调播报音量
 */
public class WeatherVoiceFragment110556 extends VoicePageFragment {

    public static final int DEFAULT_INDEX = 0;
    public static final int FLAG = 0;
    public static final int PAGE_INDEX = 0;
    public static final int PAGE_TYPE = 0;
    public static final int TYPE = 0;
    public static final int pageFlag = 0;
    public static final int pageIndex = 0;

    public WeatherVoiceHolderListenweatherBinding binding;
    public VoiceViewModelV2 voiceViewModel;
    public boolean autoPlay;
    public boolean autoPlayed;
    public boolean dataLoaded;
    public boolean isPlaying;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_holder_listenweather;
    }

    @Override
    protected void bindViews(View root) {
        binding = WeatherVoiceHolderListenweatherBinding.bind(root);
        voiceViewModel = viewModel;
    }

    @Override
    protected void initListener() {
        binding.playButton.setOnClickListener(new VoiceClickListener(this));
        binding.broadcastIcon.setOnClickListener(new WeatherVoiceClickListener5(this));
        binding.tvFeedback.setOnClickListener(new WeatherVoiceFeedbackClickListener(this));
        initVolume(binding.volumeSeekBar, new SeekBarTrackListener(this));
    }

    @Override
    protected void initObserver() {
        viewModel.getPageData().observe(getViewLifecycleOwner(), new VoiceWeatherObserver(this));
        viewModel.getVoiceCount().observe(getViewLifecycleOwner(), new VoiceStateObserver(this));
        MembershipManager.getMemberLiveData().observe(getViewLifecycleOwner(), new WeatherVoiceMemberObserver(this));
        MembershipManager.getMemberLiveData().observe(getViewLifecycleOwner(), new MemberObserver2(this));
    }

    @Override
    protected TextView cityView() {
        return binding.tvCity;
    }

    @Override
    protected TextView lineView() {
        return binding.tvVoiceText;
    }

    public void refreshContent() {
        showCity();
    }

    /** 会员不看广告 */
    public void updateMemberViews() {
        binding.xhWeatherAdContainer.setVisibility(MembershipManager.getMemberInfo().isMember() ? View.GONE : View.VISIBLE);
    }

    public void updateProgress(Context context, int progress) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    public void showTip(String text) {
        showLine(text);
    }
}
