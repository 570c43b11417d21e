package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.AdWorker;

/**
 * Stand-in for the maker's SDK ad loader: the ad position it loads for, its source and weight, and the
 * worker it loads into. The ad networks can't be had, so it loads nothing.
 */
public class AdLoader {
    public String positionId;
    public String sceneAdId;
    public AdWorker targetWorker;
    public AdSource source;
    public long weightL;
    public boolean supportCache;
    public double ecpm;

    public String getPositionId() {
        return positionId;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public AdSource getSource() {
        return source;
    }

    public long getWeightL() {
        return weightL;
    }

    public boolean isSupportCache() {
        return supportCache;
    }

    public double getEcpm() {
        return ecpm;
    }

    // whether the loader sits in the shared ad cache pool, and its priority there (0: none)
    public boolean adCodeSharePoolCache;
    public int priorityS;

    public void setAdCodeSharePoolCache() {
        adCodeSharePoolCache = true;
    }

    public int getPriorityS() {
        return priorityS;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    // a loader of one ad source of a position; the SDK's subclasses for the networks load nothing here
    public Context context;
    public PositionConfigBean.PositionConfigItem positionConfig;
    public IAdListener adListener;
    public AdWorkerParams adWorkerParams;
    public String requestId;
    public StatisticsAdBean mStatisticsAdBean = new StatisticsAdBean();
    public int positionType;
    public int property;
    public int loadMode;
    public Double curADSourceEcpmPrice;
    public long startLoadTime;
    public boolean biddingPriceReceived;

    public AdLoader() {
    }

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig,
                    IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        this.context = context;
        this.source = source;
        this.positionConfig = positionConfig;
        this.adListener = adListener;
        this.adWorkerParams = adWorkerParams;
        this.requestId = requestId;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    public void setAdvertisersEvent() {
    }

    // load modes are bits: 4 won the bidding, 8 lost it
    public void addLoadMode(int mode) {
        loadMode |= mode;
    }

    public void removeLoadMode(int mode) {
        loadMode &= ~mode;
    }

    public boolean isBiddingModeS2s() {
        return false;
    }

    public boolean isBiddingMode() {
        return isBiddingModeS2s();
    }

    public void biddingECPMWin(AdLoader loser) {
    }

    public void biddingECPMLoss(AdLoader winner) {
    }

    public double getEcpmByProperty() {
        return curADSourceEcpmPrice != null ? curADSourceEcpmPrice : getEcpm();
    }

    public void setCurADSourceEcpmPrice(Double price) {
        this.curADSourceEcpmPrice = price;
    }

    // the statistics of a failed load (the listener is told apart)
    public String loadFailMessage;

    public void loadFailStat(String message) {
        loadFailMessage = message;
    }

    public void startCountTime() {
        startLoadTime = System.currentTimeMillis();
    }

    public void resetLoadAdTimeOutHandler() {
        startLoadTime = 0;
    }

    public void biddingS2SGetPriceSuccess() {
        biddingPriceReceived = true;
    }
}
