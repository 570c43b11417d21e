/*
 * Base for one ad source's loaders: subclasses load and show the ad, while this class supplies
 * shared steps. runLoadTask times the load and runs it on the UI thread. newSceneBuilder builds
 * the source's scene from the position id. loadNext reports NO_AD to the listener, and
 * renderNativeView draws loaded native data into the banner container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsScene;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * 快手广告源的加载器基类
 */
public abstract class BaseAdLoader extends AdLoader {
    public NativeAdData nativeAdData;
    public String mediaExtraInfo;

    public BaseAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfig,
                        IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, adSource, positionConfig, adListener, adWorkerParams, requestId);
    }

    public abstract void loadAd();

    public abstract void doShow(Activity activity);

    public abstract Object getAdvertisersInformation() throws Throwable;

    public void runLoadTask(Runnable task) {
        // The timer starts before the task is queued, so time spent waiting for the UI thread
        // counts too.
        startCountTime();
        ThreadUtils.runInUIThread(task);
    }

    public KsScene.Builder newSceneBuilder() {
        long posId;
        try {
            posId = Long.parseLong(positionId);
        } catch (Exception e) {
            // An id that is not a number, or null, becomes 0, e.g. "1234" gives 1234 but "abc"
            // gives 0.
            posId = 0;
        }
        return new KsScene.Builder(posId);
    }

    // 当前广告源没有广告，交给下一个
    public void loadNext() {
        if (adListener != null) {
            adListener.onAdFailed(AdWorker.NO_AD);
        }
    }

    public void handleMediaExtraInfo(String extraInfo) {
        this.mediaExtraInfo = extraInfo;
    }

    public void renderNativeView() {
        // Without native data, params or a banner container there is nothing to draw into, so it
        // returns quietly.
        if (nativeAdData == null || adWorkerParams == null || adWorkerParams.bannerContainer == null) {
            return;
        }
        INativeAdRenderFactory factory = adWorkerParams.renderFactory;
        if (factory != null) {
            factory.getNativeAdRender(0, context, adWorkerParams.bannerContainer, nativeAdData);
        }
    }
}
