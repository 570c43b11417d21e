/*
 * Wraps an already inflated view whose LinearLayout root holds a FrameLayout with id fl. bind is
 * the only entry point, so the caller inflates the layout itself.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class HolderRainMapHelloweatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  public HolderRainMapHelloweatherBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRainMapHelloweatherBinding bind(@NonNull View rootView) {
    return new HolderRainMapHelloweatherBinding((LinearLayout) rootView, rootView.findViewById(R.id.fl));
  }
}
