/*
 * Offers a bind factory that ignores the given view and returns a new binding that holds no view
 * references.
 */
package com.obraren.greatweather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HolderRainMapSeenowweatherBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }

  @NonNull
  public static HolderRainMapSeenowweatherBinding bind(@NonNull View rootView) {
    return new HolderRainMapSeenowweatherBinding();
  }
}
