package com.obraren.weathervoice;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import java.util.List;

import unnamed.CityStore;
import unnamed.LocationCache;

/**
 * 播报页的各个版本共用：取定位到的（没有时第一个添加的）城市的页面数据，拼成播报的句子，读的时候一句一句显示
 */
public abstract class VoicePageFragment extends LayoutBaseFragment {

    public VoiceViewModelV2 viewModel;
    public FragmentActivity mActivity;
    public String cityName;

    protected abstract void bindViews(View root);

    protected abstract void initListener();

    protected abstract void initObserver();

    protected abstract TextView cityView();

    protected abstract TextView lineView();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = requireActivity();
        viewModel = new VoiceViewModelV2((AppCompatActivity) mActivity);
        bindViews(view);
        placeholders(view);
        initListener();
        initObserver();
        String cityCode = cityCode();
        if (cityCode != null) {
            cityView().setText(cityName);
            viewModel.loadVoicePage(cityCode);
        }
    }

    private String cityCode() {
        LocationModel located = LocationCache.getCachedLocation();
        if (located != null && located.getAdCode() != null) {
            cityName = located.poiName;
            return located.getAdCode();
        }
        List<CityInfo> cities = CityStore.getCities();
        if (cities.isEmpty()) {
            return null;
        }
        cityName = cities.get(0).name__cn;
        return cities.get(0).cityCode;
    }

    /** 城市和现在的气温 */
    public void showCity() {
        WPageDataBean page = viewModel.getPageData().getValue();
        if (page != null && page.realTimeWeather != null) {
            cityView().setText(cityName + "  " + page.realTimeWeather.getTemperature() + "°");
        }
    }

    /** 正在读的一句 */
    public void showLine(String text) {
        if (getView() != null) {
            lineView().setText(text);
        }
    }

    /** 音量条：播报的音量 */
    protected void initVolume(SeekBar volume, SeekBar.OnSeekBarChangeListener listener) {
        AudioManager audio = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        volume.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setOnSeekBarChangeListener(listener);
    }

    // the animations' names are hidden and not shipped: a placeholder shows instead
    private static void placeholders(View view) {
        if (view instanceof LottieAnimationView) {
            LottieAnimationView lottie = (LottieAnimationView) view;
            lottie.setFailureListener(failure -> lottie.setImageResource(R.drawable.ic_voice));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                placeholders(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    public void onDestroyView() {
        viewModel.reset();
        super.onDestroyView();
    }
}
