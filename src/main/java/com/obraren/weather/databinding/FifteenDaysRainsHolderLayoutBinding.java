/*
 * Binding for fifteen_days_rains_holder_layout that offers only the three-argument inflate, so the
 * caller always names the parent. inflate creates the root with the parent's layout params,
 * attaches it only if asked, and passes it to bind. bind then reads the list, the more row and its
 * image by id.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/**
 * Binding for the list of the coming days with their chance of rain: the list and the more/less button.
 */
public final class FifteenDaysRainsHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final ImageView ivMore;

  public FifteenDaysRainsHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull LinearLayout llMore,
      @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.llMore = llMore;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FifteenDaysRainsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root: a true flag adds it through addView, which needs a
    // non-null parent, while a false flag leaves attaching to whoever owns the returned view.
    View root = inflater.inflate(R.layout.fifteen_days_rains_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FifteenDaysRainsHolderLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. content_recycler_view, ll_more and iv_more map to the list,
    // the more row and its image.
    return new FifteenDaysRainsHolderLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.content_recycler_view), rootView.findViewById(R.id.ll_more),
        rootView.findViewById(R.id.iv_more));
  }
}
