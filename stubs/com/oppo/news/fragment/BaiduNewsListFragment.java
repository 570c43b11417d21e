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
 * Stand-in for the news module's feed list (the maker's content service). Its servers can't be had:
 * the page shows an empty loading view and loads nothing.
 */
public class BaiduNewsListFragment extends Fragment {

    public static final Companion Companion = new Companion();

    public String channel;
    public boolean adEnable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new CommonPageLoading(inflater.getContext());
    }

    public static final class Companion {
        public BaiduNewsListFragment newInstance(String channel, boolean adEnable) {
            BaiduNewsListFragment fragment = new BaiduNewsListFragment();
            fragment.channel = channel;
            fragment.adEnable = adEnable;
            return fragment;
        }
    }
}
