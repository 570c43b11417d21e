/*
 * Binds activity_common_container, whose root FrameLayout also serves as the fragment container.
 * The one-argument inflate delegates to the three-argument one with no parent and no attaching.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/**
 * Binding for a page that only hosts a fragment: the container is the root.
 */
public final class ActivityCommonContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityCommonContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attaching off lets the parent's layout params apply; the
    // root is then added by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonContainerBinding bind(@NonNull View rootView) {
    // There is no child lookup here: fragmentContainer and rootView end up as the same FrameLayout
    // object.
    FrameLayout fragmentContainer = (FrameLayout) rootView;
    return new ActivityCommonContainerBinding((FrameLayout) rootView, fragmentContainer);
  }
}
