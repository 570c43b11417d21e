/*
 * Holds typed references to a BLLinearLayout root, its RecyclerView rvList and its RegularTextView
 * title. Only bind is offered, so the caller inflates the layout itself and passes the root in.
 */
package com.obraren.weather.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.noober.background.view.BLLinearLayout;
import com.obraren.tools.view.textview.RegularTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class PeripheryWeatherHolderBinding implements ViewBinding {
    @NonNull
    public final BLLinearLayout rootView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RegularTextView tvTitle;

    public PeripheryWeatherHolderBinding(@NonNull BLLinearLayout rootView, @NonNull RecyclerView rvList, @NonNull RegularTextView tvTitle) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PeripheryWeatherHolderBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the root is a BLLinearLayout, and findViewById
        // gives null for an absent id, so the layout must define rv_list and tv_title.
        return new PeripheryWeatherHolderBinding((BLLinearLayout) rootView,
                rootView.findViewById(R.id.rv_list),
                rootView.findViewById(R.id.tv_title));
    }
}
