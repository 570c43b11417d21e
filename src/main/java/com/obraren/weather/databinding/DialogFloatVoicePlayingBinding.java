/*
 * Keeps the views of dialog_float_voice_playing: a Lottie animation, and confirm, cancel and
 * setting texts under a LinearLayout root. bind finds each by id. inflate creates the layout, adds
 * it to parent only when asked, and returns the result of bind, so both entry points yield the
 * same fields.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

/**
 * Binding for the dialog the floating window opens: keep playing, stop, settings.
 */
public final class DialogFloatVoicePlayingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSetting;

  public DialogFloatVoicePlayingBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView tvConfirm, @NonNull TextView tvCancel, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatVoicePlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatVoicePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off still reads the root's layout attributes against it.
    // addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_float_voice_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatVoicePlayingBinding bind(@NonNull View rootView) {
    // animation_view must be a LottieAnimationView in the layout; the assignment type performs the
    // cast, and a mismatch throws ClassCastException.
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
    TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
    TextView tvSetting = rootView.findViewById(R.id.tv_setting);
    return new DialogFloatVoicePlayingBinding((LinearLayout) rootView, animationView, tvConfirm, tvCancel, tvSetting);
  }
}
