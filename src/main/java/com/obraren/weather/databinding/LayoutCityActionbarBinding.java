/*
 * Binding for the city action bar include: a FrameLayout root holding a CommonActionBar with id
 * actionBar. It offers only bind, which ActivityAddLocalCityBinding calls on its view with id
 * actionbar, so that view must be this FrameLayout.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.common.view.CommonActionBar;
import com.obraren.weather.R;

public final class LayoutCityActionbarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CommonActionBar actionBar;

    public LayoutCityActionbarBinding(@NonNull FrameLayout rootView, @NonNull CommonActionBar actionBar) {
        this.rootView = rootView;
        this.actionBar = actionBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCityActionbarBinding bind(@NonNull View rootView) {
        // The inner id is actionBar with a capital B, while the include uses actionbar; the two
        // lookups differ only in letter case.
        return new LayoutCityActionbarBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.actionBar));
    }
}
