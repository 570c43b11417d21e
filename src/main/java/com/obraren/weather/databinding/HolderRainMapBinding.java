/*
 * Wraps an inflated rain-map holder view. bind takes its ConstraintLayout root and finds, by id, a
 * nested ConstraintLayout, a LinearLayout, a Lottie view and a title text. There is no inflate, so
 * the caller inflates the layout first and passes its root.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

public final class HolderRainMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clYuTu;

  @NonNull
  public final LinearLayout llCCV;

  @NonNull
  public final LottieAnimationView lottieDefault;

  @NonNull
  public final TextView textTitle;

  public HolderRainMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clYuTu,
      @NonNull LinearLayout llCCV, @NonNull LottieAnimationView lottieDefault,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.clYuTu = clYuTu;
    this.llCCV = llCCV;
    this.lottieDefault = lottieDefault;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRainMapBinding bind(@NonNull View rootView) {
    // Ids map to fields as cl_yu_tu to clYuTu, llCCV to llCCV, lottie_default to lottieDefault and
    // text_title to textTitle. Each view must have the matching type, or the implied cast throws.
    return new HolderRainMapBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.cl_yu_tu), rootView.findViewById(R.id.llCCV),
        rootView.findViewById(R.id.lottie_default), rootView.findViewById(R.id.text_title));
  }
}
