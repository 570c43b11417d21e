/*
 * Base for native feed ad loaders: subclasses load once the source is ready, show the ad and name
 * their source type. This class adds bidding helpers, price conversion, a no-ad report, native
 * rendering and empty lifecycle hooks. destroy drops the native ad, after which renderNativeView
 * draws nothing until a new ad is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

/**
 * 信息流广告源加载器的基类
 */
public abstract class BaseNativeAdWorker extends AdLoader {
    /**
     * Each subclass logs under its own simple class name, taken when the instance is built.
     */
    public final String AD_LOG_TAG = getClass().getSimpleName();
    // 广告源的代码位
    public String portionId;
    public NativeAd nativeAdData;

    public BaseNativeAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfig,
                              IAdListener adListener, AdWorkerParams adWorkerParams, String portionId) {
        super(context, adSource, positionConfig, adListener, adWorkerParams, portionId);
        // The same id is also passed to the parent as its last constructor argument.
        this.portionId = portionId;
    }

    public abstract void loadAfterInit();

    public abstract void doShow(Activity activity);

    public abstract AdSourceType getAdSourceType();

    public boolean isVideo() {
        return false;
    }

    public boolean isBiddingAd() {
        return isBiddingMode();
    }

    // 价格（分）换算为元；无法解析时为 0
    public double parsePrice(String price) {
        try {
            // For example "150" gives 1.5, while null or "abc" give 0.
            return Double.parseDouble(price) / 100.0d;
        } catch (Exception e) {
            return 0;
        }
    }

    // 当前广告源没有广告，交给下一个
    public void loadNext() {
        if (adListener != null) {
            adListener.onAdFailed(AdWorker.NO_AD);
        }
    }

    // 竞价失败的原因：1 出价低于竞胜方
    public int getLossReason() {
        return 1;
    }

    public void renderNativeView() {
        if (nativeAdData == null || adWorkerParams == null || adWorkerParams.bannerContainer == null) {
            return;
        }
        INativeAdRenderFactory factory = adWorkerParams.renderFactory;
        // A missing factory, ad, params or banner container means nothing is drawn.
        if (factory != null) {
            factory.getNativeAdRender(0, context, adWorkerParams.bannerContainer, nativeAdData);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
        nativeAdData = null;
    }
}
