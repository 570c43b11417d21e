/*
 * Runs the launch screen's splash-ad step and then hands control on. loadAd first runs
 * AppInitRunnable, then builds an AdWorker with this presenter as its listener and starts loading
 * it. Moving on waits for two events that can come in either order: the config being ready and the
 * ad answering. Each event sets its own flag and calls showSplash only if the other flag is
 * already set, and showSplash calls skipSplash and then continueLaunch.
 */
package com.starbaba.template.module.launch;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AppInitRunnable;
import unnamed.LaunchActivityTask;
import unnamed.LaunchFlow;
import unnamed.SafeDecrypt;

public class LaunchPresenter extends LaunchFlow implements IAdListener {
    public final LaunchActivity launchActivity;
    public AdWorker splashAd;
    /**
     * Set only by onAdFailed in this class and read by onConfigReady.
     */
    public boolean adAnswered;
    public boolean configReady;

    public LaunchPresenter(LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    @Override
    public void loadAd() {
        new AppInitRunnable(this).run();
        splashAd = new AdWorker(launchActivity, new SceneAdRequest(SafeDecrypt.decrypt("")), new AdWorkerParams(), this);
        splashAd.load();
    }

    @Override
    public void onAdFinished(boolean isNewUser) {
        checkImeiPermission();
    }

    @Override
    public void onActivated() {
        // ActivateChannelHandler calls this once device activation answers. With ads off, the main
        // page opens straight away and the config flag is never set.
        if (launchActivity.adEnabled) {
            onConfigReady();
        } else {
            launchActivity.navigateToMain();
        }
    }

    public void onConfigReady() {
        configReady = true;
        if (adAnswered) {
            showSplash();
        }
    }

    private void showSplash() {
        skipSplash();
        continueLaunch();
    }

    @Override
    public void onAdFailed(String message) {
        adAnswered = true;
        if (configReady) {
            showSplash();
        }
    }

    @Override
    public void onLaunchFinished() {
        new LaunchActivityTask(launchActivity).runLaunch();
    }
}
