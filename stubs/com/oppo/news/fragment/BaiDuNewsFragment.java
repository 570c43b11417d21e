package com.oppo.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xm.ark.adcore.ad.view.CommonPageLoading;

/**
 * Stand-in for the news module's feed page (the maker's content service). Its servers can't be had:
 * the page shows an empty loading view and loads nothing.
 */
public class BaiDuNewsFragment extends Fragment {

    public boolean adEnable;

    // the titles of the feed's channel tabs: no channel is served
    public static String[] tabTitles = new String[0];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new CommonPageLoading(inflater.getContext());
    }
}
