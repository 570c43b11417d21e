/*
 * Shows a splash ad: onCreate reads adType from the launch intent and loads an AdWorker with this
 * activity as its listener, and a failed load hands off to AdPageSkipCallback.
 */
package com.starbaba.template.module.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdPageSkipCallback;
import unnamed.SafeDecrypt;

public class AdPageActivity extends AppCompatActivity implements IAdListener {
    public int adType;
    public AdWorker splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adType is 0 when the intent lacks the extra.
        adType = getIntent().getIntExtra(SafeDecrypt.decrypt(""), 0);
        splashAd = new AdWorker(this, new SceneAdRequest(SafeDecrypt.decrypt("")), new AdWorkerParams(), this);
        splashAd.load();
    }

    @Override
    public void onAdFailed(String message) {
        new AdPageSkipCallback(this).onFinish();
    }

    /**
     * Only drops the reference to the worker; nothing here stops or destroys it.
     */
    public void release() {
        splashAd = null;
    }
}
