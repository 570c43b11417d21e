/*
 * Inflates the settings layout, sends each row's taps to a route or a click handler, and repaints
 * the weather switch from AppPrefs on every resume. The fragment-scoped PushSwitchViewModel sits
 * in a public field for subclasses and handlers, and showSwitch and getHostActivity are the shared
 * helpers they use.
 */
package com.obraren.weather.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.PushSwitchBean;

import unnamed.AppPrefs;
import unnamed.PushSwitchViewModel;
import unnamed.SettingClickListener;
import unnamed.WeatherSwitchClickListener;

/**
 * The settings page: the weather reminder and smart notification pages, the weather push switch and sign-in.
 */
public class SettingFragment extends Fragment {
    /**
     * Set true whenever a view is created here and never cleared in this class.
     */
    public static boolean initFlag;
    public static boolean staticFlag;

    public PushSwitchViewModel pushSwitchViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFlag = true;
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes.
        pushSwitchViewModel = new ViewModelProvider(this).get(PushSwitchViewModel.class);
        view.findViewById(R.id.rl_weather_notice).setOnClickListener(v ->
                ARouter.getInstance().build("/setting/WeatherNoticeActivity").navigation(getHostActivity()));
        view.findViewById(R.id.rl_smart_notify).setOnClickListener(v ->
                ARouter.getInstance().build("/smartnotify/SmartNotifyActivity").navigation(getHostActivity()));
        view.findViewById(R.id.view_weather_switch).setOnClickListener(new WeatherSwitchClickListener(this));
        view.findViewById(R.id.rl_login).setOnClickListener(new SettingClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        PushSwitchBean bean = AppPrefs.getPushSwitch(getHostActivity());
        // Reading on each resume picks up changes made in pages opened from here; only
        // weatherNotify equal to 1 shows the open art.
        showSwitch(R.id.view_weather_switch, bean.weatherNotify == 1);
    }

    public void showSwitch(int id, boolean on) {
        View view = getView();
        // getView is null before onCreateView and after the view is destroyed, so a late call does
        // nothing.
        if (view != null) {
            view.findViewById(id).setBackgroundResource(on ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
        }
    }

    public FragmentActivity getHostActivity() {
        // requireActivity throws IllegalStateException while detached, so callers must use it only
        // while attached.
        return requireActivity();
    }
}
