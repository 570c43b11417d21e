/*
 * Inflates query_empty_holder and keeps only its root view, with no child lookups, so the binding
 * just hands that root back through getRoot.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class QueryEmptyHolderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public QueryEmptyHolderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryEmptyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; adding to it happens in the next step,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.query_empty_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueryEmptyHolderBinding bind(@NonNull View rootView) {
        return new QueryEmptyHolderBinding((View) rootView);
    }
}
