/*
 * View binding for activity_add_local_city. bind looks up each child by id under the LinearLayout
 * root and keeps it in a final field, and inflate builds the tree and then calls bind. The
 * actionbar field is itself a binding, made by LayoutCityActionbarBinding.bind on the view with id
 * actionbar, so that view must be a FrameLayout that holds an actionBar child.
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

public final class ActivityAddLocalCityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LayoutCityActionbarBinding actionbar;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final LinearLayout llEntry;
    @NonNull
    public final RecyclerView recycleKeyword;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAddLocalCityBinding(@NonNull LinearLayout rootView, @NonNull LayoutCityActionbarBinding actionbar,
                                       @NonNull EditText edtSearch, @NonNull TextView searchCancel,
                                       @NonNull LinearLayout llEntry, @NonNull RecyclerView recycleKeyword,
                                       @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.edtSearch = edtSearch;
        this.searchCancel = searchCancel;
        this.llEntry = llEntry;
        this.recycleKeyword = recycleKeyword;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddLocalCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from its XML; the container it is
        // later added to supplies default ones.
        return bind(inflater.inflate(R.layout.activity_add_local_city, null, false));
    }

    @NonNull
    public static ActivityAddLocalCityBinding bind(@NonNull View rootView) {
        // The root cast and each lookup assume the layout's structure: a root that isn't a
        // LinearLayout throws ClassCastException, as does any child whose type differs from its
        // constructor parameter.
        return new ActivityAddLocalCityBinding((LinearLayout) rootView,
                LayoutCityActionbarBinding.bind(rootView.findViewById(R.id.actionbar)),
                rootView.findViewById(R.id.edt_search),
                rootView.findViewById(R.id.search_cancel),
                rootView.findViewById(R.id.ll_entry),
                rootView.findViewById(R.id.recycle_keyword),
                rootView.findViewById(R.id.recycler_view));
    }
}
