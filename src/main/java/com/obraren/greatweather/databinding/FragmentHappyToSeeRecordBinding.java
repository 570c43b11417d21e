package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.tools.view.FakeStatusBar;

/**
 * Binding for the review browser's start page: the search box, the add button, the saved records and
 * the row of topics. HappyToSeeRecordFrg inflates the layout and binds it itself.
 */
public final class FragmentHappyToSeeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rlContentList;

  @NonNull
  public final RecyclerView rvList;

  public FragmentHappyToSeeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout llSearch, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rlContentList, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAdd = ivAdd;
    this.llSearch = llSearch;
    this.rlContent = rlContent;
    this.rlContentList = rlContentList;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
