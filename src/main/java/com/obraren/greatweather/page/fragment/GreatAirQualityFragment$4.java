/*
 * Click listener for the action bar's back button: it finishes the fragment's host activity, then
 * reports the click to the SensorsData auto-track helper.
 */
package com.obraren.greatweather.page.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GreatAirQualityFragment$4 implements View.OnClickListener {
  public final GreatAirQualityFragment fragment;

  public GreatAirQualityFragment$4(GreatAirQualityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    this.fragment.getActivity().finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
