package com.zk.adengine.lk_sdkwrapper;

import android.os.Handler;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the ZK ad engine's SDK wrapper, which shows an engine-rendered ad. The engine isn't
 * had, so no ad is shown: showing one logs that nothing was shown.
 */
public class AdEngineWrapper {
    public int skipCountdown;
    public Handler handler;
    public boolean ready;
    public Runnable pendingShow;

    public void showAd(HashMap data) {
        Log.i("AdEngineWrapper", "the ad engine isn't available: no ad shown");
    }

    public void showAd() {
        if (pendingShow != null) {
            Runnable show = pendingShow;
            pendingShow = null;
            show.run();
        }
    }

    /** A download's state as the engine reports it. */
    public static class DownloadState {
    }
}
