/*
 * Base loader for ad sources that bid server to server. Subclasses supply onBidStarted, onBidWon
 * and onBidLost, and this class handles prices and load-mode flags around those hooks.
 * startS2sBidding starts the timer and then calls onBidStarted. onS2sPriceReceived stores the
 * request id, price, token and loss URL and resets the timeout before signalling success. When the
 * auction ends, biddingECPMWin or biddingECPMLoss, in bidding mode only, swaps load modes 4 and 8,
 * computes the price to report, calls the subclass hook, and reports only if a token or loss URL
 * was received.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 竞价广告加载器
 */
public abstract class BiddingAdLoader extends AdLoader {
    /**
     * Null until onS2sPriceReceived stores the server price.
     */
    public Double ecpmPrice;
    public String sourceToken;
    public String lossNotifyUrl;
    public String requestId;
    /**
     * 竞价胜利时上报的价格（分）
     */
    public int ecpmCents;
    /**
     * 竞价失败时上报的价格（分）
     */
    public int lossPriceCents;

    /**
     * Set to the winner in biddingECPMLoss; lowerLoader is set to the loser in biddingECPMWin.
     */
    public AdLoader higherLoader;
    public AdLoader lowerLoader;

    public BiddingAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfig,
                           IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, adSource, positionConfig, adListener, adWorkerParams, requestId);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    /**
     * 当前广告源竞价失败
     *
     * @param winLoader 竞胜的广告源
     */
    @Override
    public void biddingECPMLoss(AdLoader winLoader) {
        super.biddingECPMLoss(winLoader);
        if (isBiddingMode()) {
            // Load modes 8 and 4 are swapped here, and the other way round on a win, so after any
            // outcome only the latest one's mode is set.
            this.addLoadMode(8);
            this.removeLoadMode(4);

            higherLoader = winLoader;
            double highEcpmPrice = winLoader.getEcpmByProperty();
            // 胜者出价加上配置的加价，取整后换算为分
            BigDecimal lossPrice = AdConfigManager.getInstance().getLossPrice();
            BigDecimal startPrice = BigDecimal.valueOf(highEcpmPrice);
            // The sum is truncated to whole units before multiplying, so the result is a multiple
            // of 100. Example: winner 12.34 plus a configured 0.50 gives 12.84, truncated to 12,
            // which gives 1200 cents.
            lossPriceCents = startPrice.add(lossPrice).setScale(0, RoundingMode.DOWN).multiply(BigDecimal.valueOf(100)).intValue();


            SafeDecrypt.decrypt("");
            higherLoader.getEcpmByProperty();
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            getSource().getSourceType();
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");

            //给当前竞价广告源发送loss
            onBidLost();

            SafeDecrypt.decrypt("");

            getSource().getSourceType();
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            // The failure statistic is recorded only when ad frequency control is not open.
            if (!AdConfigManager.getInstance().isAdFrequencyOpen()) {
                loadFailStat(SafeDecrypt.decrypt(""));
            }
            // The loss price is reported only when the server response supplied a loss
            // notification URL.
            if (!TextUtils.isEmpty(lossNotifyUrl)) {
                AdStatisticsReporter.reportBidding(mStatisticsAdBean, false, lossPriceCents);
            }
        }
    }

    /**
     * 给当前竞价广告源发送loss
     */
    public abstract void onBidLost();


    /**
     * 当前广告源竞价胜利
     *
     * @param loser 竞败方的广告源
     */
    @Override
    public void biddingECPMWin(AdLoader loser) {
        super.biddingECPMWin(loser);
        if (isBiddingMode()) {
            this.addLoadMode(4);
            this.removeLoadMode(8);


            this.lowerLoader = loser;
            AdLoader currentLoader = this;


            BigDecimal secondEcpm = AdConfigManager.getInstance().getWinPrice();
            // Math.random()*5+1 lies in [1, 6), and floor gives 1 to 5, so the deduction is 0.01
            // to 0.05.
            double minusDiff = Math.floor(Math.random() * 5 + 1) * 0.01;
            double lowerEcpmPrice = 0f;
            // Without a loser, the cap is this loader's own price plus the configured win price.
            // Example: own 10.00 minus 0.03 gives 9.97, and a loser at 8.00 plus 1.00 gives 9.00.
            // The minimum, 9.00, becomes 900 cents. Fractions of a cent are cut off, and negative
            // results clamp to 0.
            if (lowerLoader != null) {
                lowerEcpmPrice = lowerLoader.getEcpmByProperty();
            } else {
                lowerEcpmPrice = getEcpmByProperty();
            }

            // 自身出价减去0.01-0.05的随机值，且不超过竞败方出价加配置的加价
            ecpmCents = Math.max(0, BigDecimal.valueOf(Math.min(currentLoader.getEcpmByProperty() - minusDiff, lowerEcpmPrice + secondEcpm.doubleValue())).multiply(BigDecimal.valueOf(100)).intValue());
            SafeDecrypt.decrypt("");
            getSource().getSourceType();
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");

            onBidWon();

            SafeDecrypt.decrypt("");
            getSource().getSourceType();
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");

            // The win price is reported only when a source token arrived with the S2S price.
            if (!TextUtils.isEmpty(sourceToken)) {
                AdStatisticsReporter.reportBidding(mStatisticsAdBean, true, ecpmCents);
            }

        }
    }

    /**
     * 给当前竞价广告源发送win
     */
    public abstract void onBidWon();


    /**
     * 服务端S2S竞价获取到价格
     */
    public void onS2sPriceReceived(String requestId, Double priceCents, String sourceToken, String lossNoticeUrl) {
        // The fields are stored before biddingS2SGetPriceSuccess is called, so later win and loss
        // handling sees this response's token and URL.
        this.requestId = requestId;
        this.ecpmPrice = priceCents;
        this.sourceToken = sourceToken;
        this.lossNotifyUrl = lossNoticeUrl;
        setCurADSourceEcpmPrice(priceCents);

        resetLoadAdTimeOutHandler();

        // Records the uptime at which the price arrived.
        mStatisticsAdBean.setS2sRequestPriceTime(SystemClock.uptimeMillis());

        String ecpmLog = SafeDecrypt.decrypt("") + getSource().getSourceType()
                + SafeDecrypt.decrypt("") + positionId
                + SafeDecrypt.decrypt("") + priceCents;

        biddingS2SGetPriceSuccess();

    }

    public void startS2sBidding() {
        SafeDecrypt.decrypt("");
        getSource().getSourceType();
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");

        // The timer starts before onBidStarted, so the measured time covers the subclass's
        // request.
        startCountTime();
        onBidStarted();
    }

    /**
     * 开始竞价
     */
    public abstract void onBidStarted();

    @Override
    public boolean isBiddingModeS2s() {
        return true;
    }
}
