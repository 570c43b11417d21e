/*
 * Gives typed references to the record editor's views, each looked up once. inflate builds the
 * layout and passes its root to bind, which finds each child by id and stores it in a final field;
 * callers then use getRoot and the fields.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * Binding for the record editor: back, save in the title bar, the title and text inputs, save at the bottom.
 */
public final class ActivityHappyToSeeNewRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final TextView tvBottomSave;

  public ActivityHappyToSeeNewRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvSave, @NonNull EditText etTitle,
      @NonNull EditText etDescribe, @NonNull TextView tvBottomSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.etTitle = etTitle;
    this.etDescribe = etDescribe;
    this.tvBottomSave = tvBottomSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHappyToSeeNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHappyToSeeNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // is done by hand afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_happy_to_see_new_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHappyToSeeNewRecordBinding bind(@NonNull View rootView) {
    // The root must be the layout's LinearLayout for the cast to succeed, and every id must exist
    // in it, because findViewById returns null for a missing id.
    return new ActivityHappyToSeeNewRecordBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.tv_save),
        rootView.findViewById(R.id.et_title), rootView.findViewById(R.id.et_describe),
        rootView.findViewById(R.id.tv_bottom_save));
  }
}
