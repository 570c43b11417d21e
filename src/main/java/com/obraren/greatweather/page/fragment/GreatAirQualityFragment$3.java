/*
 * Click handler for the fragment's back text. It scrolls the air-quality list back to its first
 * row, resets the action bar title to the city name, logs an event and hides the back text. It
 * reaches the fragment's views through the fragment's static accessors.
 */
package com.obraren.greatweather.page.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.common.view.CommonActionBar;

import unnamed.AnnotationUtils;
import unnamed.AppPrefs;
import unnamed.SafeDecrypt;

public class GreatAirQualityFragment$3 implements View.OnClickListener {
  public final GreatAirQualityFragment fragment;

  public GreatAirQualityFragment$3(GreatAirQualityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    RecyclerView recyclerView = GreatAirQualityFragment.getRecyclerView(fragment);
    recyclerView.scrollToPosition(0);
    Context context = fragment.context;
    // A null or empty suffix from AppPrefs leaves the bare city name. For example, city "X" with
    // suffix "Y" gives the title "X Y". This matches the title rule in lazyFetchData.
    String baVal = AppPrefs.getTitleSuffix(context, fragment.cityName);
    if(!TextUtils.isEmpty(baVal)) {
      CommonActionBar actionBar = GreatAirQualityFragment.getActionBar(fragment);
      String cityName = fragment.cityName;
      actionBar.setTitle(cityName + " " + baVal);
    } else {
      CommonActionBar actionBar = GreatAirQualityFragment.getActionBar(fragment);
      String cityName = fragment.cityName;
      actionBar.setTitle(cityName);
    }

    AnnotationUtils.logEvent(SafeDecrypt.decrypt(""));
    GreatAirQualityFragment.getBackText(fragment).setVisibility(View.GONE);
    // The click is reported to the SensorsData auto-track helper last, after the fragment's views
    // have been updated.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
