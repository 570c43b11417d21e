package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.page.view.RiseView;
import com.obraren.tools.view.textview.FakeBoldTextView;

/**
 * Binding for the sunrise and sunset block. getRoot returns the ConstraintLayout passed as
 * rootView.
 */
public final class GreatWeatherSunBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RiseView riseView;

    @NonNull
    public final FakeBoldTextView sunriseText;

    @NonNull
    public final FakeBoldTextView sunsetText;

    /**
     * sunriseText and sunsetText share a type. Swapping them at the call site compiles but puts
     * each time in the other view.
     */
    public GreatWeatherSunBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
                                   @NonNull RiseView riseView, @NonNull FakeBoldTextView sunriseText,
                                   @NonNull FakeBoldTextView sunsetText) {
        this.rootView = rootView;
        this.riseView = riseView;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
