package com.starbaba.web.handle.lottery;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;

/**
 * Stand-in for the maker's web SDK lottery ad page, opened by its lottery web pages (which live on its
 * servers, so nothing opens it). It keeps the page's ad state.
 */
public class LotteryAdActivity extends Activity {
    public boolean adVisible;
    public boolean pendingResume;
    public boolean resumeEnabled;
    public boolean adLoaded;
    public AdWorker adWorker;
    public final Runnable handler = () -> {
    };
}
