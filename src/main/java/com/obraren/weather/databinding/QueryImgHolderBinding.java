/*
 * Inflates query_img_holder, whose root is a single ImageView, and exposes that image view both as
 * the field and as the view returned by getRoot.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class QueryImgHolderBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public QueryImgHolderBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryImgHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.query_img_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueryImgHolderBinding bind(@NonNull View rootView) {
        // A root that is not an ImageView fails this cast with ClassCastException, so bind fits
        // only this one-view layout.
        return new QueryImgHolderBinding((ImageView) rootView);
    }
}
