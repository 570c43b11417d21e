package com.starbaba.web.handle.ecpm;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Stand-in for the maker's web SDK eCPM ad page, opened by its web pages (which live on its servers,
 * so nothing opens it). Its ad loads nothing.
 */
public class EcpmAdActivity extends Activity {
    public static boolean configLoaded;
    public static boolean needLoadAd;

    public static void loadAd(EcpmAdActivity activity) {
        new AdWorker(activity, new SceneAdRequest(""), null, null).load();
    }
}
