/*
 * Loads one native ad through KsAdSDK's load manager and exposes it to the ad pipeline. loadAd
 * hands requestNativeAd to runLoadTask. The callback either falls back with loadNext and a failure
 * stat, or keeps the first ad, forwards its media extra info, wraps it in NativeAdData and
 * notifies the listener. doShow renders it, and getAdvertisersInformation reads its AdInfo by
 * reflection, so it needs a prior successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends BaseAdLoader {

    public KsNativeAd nativeAd;

    public KsNativeAdLoader(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionItem , IAdListener adListener , AdWorkerParams adWorkerParams, String adPlatformFullSign) {
        super(ctx, adSource, positionItem, adListener, adWorkerParams,adPlatformFullSign);
    }

    @Override
    public void loadAd() {
        runLoadTask(()-> requestNativeAd());
    }

    private void requestNativeAd() {
        KsAdSDK.getLoadManager().loadNativeAd(newSceneBuilder().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                SafeDecrypt.decrypt("");
                loadNext();
                // The failure stat text is the SDK error code, then a separator string, then the
                // SDK message.
                loadFailStat(TextBuilders.newBuilderWithInt(i).append(SafeDecrypt.decrypt("")).append(s).toString());
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // A null or empty list, or a null first element, counts as a failure. Otherwise
                // only the first ad is used and any others are dropped.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    loadNext();
                    loadFailStat(SafeDecrypt.decrypt(""));
                    return;
                }
                nativeAd = list.get(0);
                handleMediaExtraInfo(nativeAd.getMediaExtraInfo());
                nativeAdData = new NativeAdData(nativeAd,adListener);
                if(adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeView();
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // If no ad has loaded yet, nativeAd is null and this throws. A missing field also throws,
        // and the Throwable goes to the caller.
        Field field = nativeAd.getClass().getDeclaredField(SafeDecrypt.decrypt(""));
        field.setAccessible(true);
        return (AdInfo) field.get(nativeAd);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

}
