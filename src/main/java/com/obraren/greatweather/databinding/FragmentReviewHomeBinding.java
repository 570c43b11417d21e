/*
 * Wraps the review-mode browser layout: inflate creates it under the given parent, and bind looks
 * up the toolbar, progress bar, stop icon, pager and dot row once by id, keeping them as final
 * fields. Only the three-argument inflate is offered, so callers always decide about the parent
 * and attaching.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.record.MyViewPager;

/**
 * Binding for the review-mode browser tab: the toolbar with the page progress, the pager of pages
 * and the dots shown in the page overview.
 */
public final class FragmentReviewHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView webStopLoading;

  @NonNull
  public final MyViewPager webContainer;

  @NonNull
  public final LinearLayout dotIndicator;

  public FragmentReviewHomeBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout toolbar,
      @NonNull ProgressBar progressBar, @NonNull ImageView webStopLoading,
      @NonNull MyViewPager webContainer, @NonNull LinearLayout dotIndicator) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webStopLoading = webStopLoading;
    this.webContainer = webContainer;
    this.dotIndicator = dotIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentReviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params for the root;
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewHomeBinding bind(@NonNull View rootView) {
    // The cast requires the inflated root to be a FrameLayout, and the web_container id must name
    // a MyViewPager, because that is the field's type.
    return new FragmentReviewHomeBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.progress_bar),
        rootView.findViewById(R.id.web_stop_loading), rootView.findViewById(R.id.web_container),
        rootView.findViewById(R.id.dot_indicator));
  }
}
