/*
 * Holds typed references to the wallpaper page's root FrameLayout, its animation image and its
 * enter text. The binding is created either by inflating the layout or by binding an existing
 * view, and both inflate methods end in bind, which looks the children up by id.
 */
package com.starbaba.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.starbaba.template.R;

/**
 * Binding for the live-wallpaper page: the cover that slides away and the entry into the app.
 */
public final class ActivityWallPaperAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final TextView tvEnter;

  public ActivityWallPaperAnimBinding(@NonNull FrameLayout rootView, @NonNull ImageView animView,
      @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.animView = animView;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPaperAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallPaperAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; attaching
    // is done separately by addView when requested.
    View root = inflater.inflate(R.layout.activity_wall_paper_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPaperAnimBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException; each child is looked
    // up once and kept in a final field.
    return new ActivityWallPaperAnimBinding((FrameLayout) rootView,
        (ImageView) rootView.findViewById(R.id.anim_view),
        (TextView) rootView.findViewById(R.id.tv_enter));
  }
}
