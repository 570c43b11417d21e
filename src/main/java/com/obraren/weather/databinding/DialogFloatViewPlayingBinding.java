/*
 * Holds final references to the dialog_float_view_playing views: a top LinearLayout, a description
 * text, and confirm and cancel texts. bind collects them by id. The two inflate overloads create
 * the layout and then call bind; the one-argument form uses no parent and no attaching.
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

import com.obraren.weather.R;

/**
 * Binding for the floating-window dialog shown while the voice plays.
 */
public final class DialogFloatViewPlayingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  public DialogFloatViewPlayingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTop, @NonNull TextView tvDesc, @NonNull TextView tvConfirm, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvDesc = tvDesc;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatViewPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatViewPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed to inflate still supplies layout params, but attaching happens only
    // afterwards through addView, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_float_view_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatViewPlayingBinding bind(@NonNull View rootView) {
    // clTop is looked up by cl_top and typed as a LinearLayout, so that view in the layout must be
    // one or the assignment throws ClassCastException.
    LinearLayout clTop = rootView.findViewById(R.id.cl_top);
    TextView tvDesc = rootView.findViewById(R.id.tv_desc);
    TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
    TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
    return new DialogFloatViewPlayingBinding((LinearLayout) rootView, clTop, tvDesc, tvConfirm, tvCancel);
  }
}
