/*
 * View binding for activity_city_search_listen: a LinearLayout root with a search box, an
 * empty-state text and a result list. bind finds each by id and holds it as a final field, and
 * inflate creates the layout with no parent and passes it to bind.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class ActivityCitySearchListenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView resultView;

    public ActivityCitySearchListenBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
                                           @NonNull TextView emptyView, @NonNull RecyclerView resultView) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.emptyView = emptyView;
        this.resultView = resultView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCitySearchListenBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_city_search_listen, null, false));
    }

    @NonNull
    public static ActivityCitySearchListenBinding bind(@NonNull View rootView) {
        // Fields follow the ids edt_search, empty_view and result_view. The root must be a
        // LinearLayout or the cast throws, and each child's type must match its constructor
        // parameter.
        return new ActivityCitySearchListenBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.edt_search),
                rootView.findViewById(R.id.empty_view),
                rootView.findViewById(R.id.result_view));
    }
}
