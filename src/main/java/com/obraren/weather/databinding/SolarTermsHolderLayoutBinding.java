/*
 * Inflates solar_terms_holder_layout and captures its month text view and RecyclerView beside the
 * LinearLayout root. inflate or bind produce the instance once and its fields never change, so
 * later code reads the views from them. Both ids must already be in the layout when bind runs.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class SolarTermsHolderLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final RecyclerView recyclerView;

    public SolarTermsHolderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth,
                                         @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tvMonth = tvMonth;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SolarTermsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false keeps the inflater from attaching, so the view is added to parent at most
        // once, by the branch below.
        View root = inflater.inflate(R.layout.solar_terms_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolarTermsHolderLayoutBinding bind(@NonNull View rootView) {
        // Lookups run only against the given root and its descendants.
        return new SolarTermsHolderLayoutBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_month),
                rootView.findViewById(R.id.recycler_view));
    }
}
