/*
 * Extends the base settings page by revealing extra rows, attaching their handlers and painting
 * two more switches on resume. It relies on the base onViewCreated running first, which creates
 * the view model and sets the base listeners that this class then partly replaces.
 */
package com.obraren.weather.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.support.functions.FunctionEntrance;
import com.obraren.weather.R;

import unnamed.AppPrefs;
import unnamed.LunarSwitchClickListener;
import unnamed.PolicyClickListener;
import unnamed.PreferenceStore;
import unnamed.PushSwitchViewModel;
import unnamed.ResidenceNoticeClickListener;
import unnamed.SafeDecrypt;
import unnamed.SettingFragmentClickListener;
import unnamed.SettingFragmentClickListener2;

/**
 * The fuller settings page: besides SettingFragment's rows the calendar push and the resident
 * notification switches, the privacy policy, the user agreement and feedback.
 */
public class SettingFragment2 extends SettingFragment {
    public static boolean initialized;

    public PushSwitchViewModel pushSwitchHandler;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialized = true;
        // Must follow super.onViewCreated, which assigns pushSwitchViewModel; both fields then
        // point at the same instance.
        pushSwitchHandler = pushSwitchViewModel;
        for (int id : new int[]{R.id.rl_lunar_switch, R.id.rl_notice_residence, R.id.rl_policy, R.id.rl_agreement, R.id.rl_feedback}) {
            view.findViewById(id).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.view_lunar_switch).setOnClickListener(new LunarSwitchClickListener(this));
        view.findViewById(R.id.view_noticeResidence).setOnClickListener(new ResidenceNoticeClickListener(this));
        // Replaces the base class's SettingClickListener on rl_login, since a view keeps only its
        // last click listener.
        view.findViewById(R.id.rl_login).setOnClickListener(new SettingFragmentClickListener2(this));
        view.findViewById(R.id.rl_policy).setOnClickListener(new PolicyClickListener(this));
        view.findViewById(R.id.rl_agreement).setOnClickListener(v -> FunctionEntrance.launchAgreementPage(getActivity()));
        view.findViewById(R.id.rl_feedback).setOnClickListener(new SettingFragmentClickListener(this));
    }

    @Override
    public void onResume() {
        // super.onResume repaints the weather switch first, then the two switches below follow;
        // calenderNotify equal to 1 means on.
        super.onResume();
        showSwitch(R.id.view_lunar_switch, AppPrefs.getPushSwitch(getHostActivity()).calenderNotify == 1);
        // Reads a stored boolean under the key that SafeDecrypt.decrypt returns, with false as the
        // default.
        showSwitch(R.id.view_noticeResidence, PreferenceStore.getBoolean(SafeDecrypt.decrypt(""), false));
    }
}
