/*
 * Binds the query_search_holder layout, a LinearLayout root with two LinearLayout children for
 * search and setting, and returns them as final fields. inflate builds the tree, using the parent
 * only for layout params, attaches it when asked and then calls bind.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class QuerySearchHolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llSetting;

    public QuerySearchHolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSetting) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.llSetting = llSetting;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuerySearchHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.query_search_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuerySearchHolderBinding bind(@NonNull View rootView) {
        // All three views are LinearLayouts, so a wrong id here would still cast cleanly; only a
        // missing id shows, as a null field.
        return new QuerySearchHolderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ll_search),
                rootView.findViewById(R.id.ll_setting));
    }
}
