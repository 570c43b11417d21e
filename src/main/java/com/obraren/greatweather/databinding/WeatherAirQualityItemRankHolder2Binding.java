package com.obraren.greatweather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no view fields, so nothing can be reached through it except getRoot.
 */
public final class WeatherAirQualityItemRankHolder2Binding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }

}
