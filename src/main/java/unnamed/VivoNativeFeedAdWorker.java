/*
 * Loads and shows a single vivo native feed ad inside the ad core's worker framework.
 * loadAfterInit builds request params for portionId and asks for one ad. On success, the listener
 * stores the first response, wraps it as VivoNativeAdData in nativeAdData, records the price for
 * bidding ads and signals onAdLoaded. Empty results and errors call loadNext and record a failure
 * stat. Click and show events go to nativeAdData, lifecycle callbacks start or pause a video view,
 * and bidding outcomes are sent back to the stored vivo response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.List;

/**
 * vivo信息流
 */
public class VivoNativeFeedAdWorker extends BaseNativeAdWorker {
    /**
     * Replaced with a new loader on each loadAfterInit call.
     */
    public VivoNativeAd nativeAd;
    /**
     * First ad from the latest successful load; stays null until then, and isVideo and both
     * bidding callbacks check for that.
     */
    public NativeResponse nativeResponse;

    public VivoNativeFeedAdWorker(Context ctx, AdSource adSource,
                                  PositionConfigBean.PositionConfigItem adPositionInfo,
                                  IAdListener adListener,
                                  AdWorkerParams adWorkerParams, String sdkSupplierId) {
        super(ctx, adSource, adPositionInfo, adListener, adWorkerParams, sdkSupplierId);
    }

    /**
     * Static accessor that the anonymous listener uses to read the worker's current response.
     */
    public static NativeResponse getNativeResponse(VivoNativeFeedAdWorker worker) {
        NativeResponse nativeResponse = worker.nativeResponse;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return nativeResponse;
    }

    /**
     * Static accessor for the inherited AD_LOG_TAG, used from onNoAD.
     */
    public static String getLogTag(VivoNativeFeedAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return logTag;
    }

    @Override
    public void loadAfterInit() {
        NativeAdParams.Builder builder = new NativeAdParams.Builder(portionId);
        // A null params object or an empty id leaves the builder without a wx app id, because
        // TextUtils.isEmpty treats null as empty.
        String wxAppId = (AppContextProvider2.getSdkParams() != null) ? AppContextProvider2.getSdkParams().getWxAppId() : null;
        if (!TextUtils.isEmpty(wxAppId)) {
            builder.setWxAppId(wxAppId);
        }

        // One ad is requested, and the listener reads only index 0 of the result.
        builder.setAdCount(1);
        nativeAd = new VivoNativeAd(context, builder.build(), new NativeAdListener() {
            @Override
            public void onADLoaded(List<NativeResponse> arrayList) {
                // A null list, an empty list or a null first entry counts as no fill, so the next
                // source is tried and a failure stat is recorded.
                if (arrayList == null || arrayList.isEmpty() || arrayList.get(0) == null) {
                    loadNext();
                    String brand = Build.BRAND;
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    loadFailStat(SafeDecrypt.decrypt(""));
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                } else {
                    NativeResponse nativeResponse = arrayList.get(0);
                    // Stored before the bidding step, so getNativeResponse below returns this same
                    // response.
                    VivoNativeFeedAdWorker.this.nativeResponse = nativeResponse;
                    for (int i = 0; i < 10; i++) {}

                    String brand = Build.BRAND;
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    // nativeAdData is the inherited field that onClick, onAdShow and controlVideo
                    // later read.
                    NativeAd adData = new VivoNativeAdData(nativeResponse, adListener);
                    nativeAdData = adData;
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }

                    // 是否是竞价，竞价的价格
                    if (isBiddingAd()) {
                        // getPrice is turned into a string and passed to parsePrice, and the
                        // parsed value is recorded as this source's ecpm through
                        // setCurADSourceEcpmPrice.
                        double ecpm = parsePrice(String.valueOf(getNativeResponse(VivoNativeFeedAdWorker.this).getPrice()));
                        setCurADSourceEcpmPrice(ecpm);
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        SafeDecrypt.decrypt("");
                    }
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    // adListener may be null; the response and ad data stay stored either way.
                    if (adListener != null) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        adListener.onAdLoaded();
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                getLogTag(VivoNativeFeedAdWorker.this);
                SafeDecrypt.decrypt("");
                adError.getErrorCode();
                SafeDecrypt.decrypt("");
                adError.getErrorMsg();
                // As with an empty result, the next source is tried through loadNext.
                loadNext();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                // The failure stat text is the error code and the error message joined with
                // another string between them.
                loadFailStat(adError.getErrorCode() + SafeDecrypt.decrypt("") + adError.getErrorMsg());
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onClick(NativeResponse nativeResponse) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // Forwards the click to the wrapped ad data, which onADLoaded must already have
                // set, because it is dereferenced without a null check.
                nativeAdData.notifyAdClick();
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onAdShow(NativeResponse nativeResponse) {
                for (int i = 0; i < 10; i++) {}
                // Forwards the impression to the wrapped ad data, which is again used without a
                // null check.
                nativeAdData.notifyAdShow();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        // Starts the request; results come back only through the listener registered above.
        nativeAd.loadAd();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isVideo() {
        // A response whose material mode is 4 counts as video; with no response yet the result is
        // false.
        boolean video = nativeResponse != null && nativeResponse.getMaterialMode() == 4;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return video;
    }

    @Override
    public AdSourceType getAdSourceType() {
        for (int i = 0; i < 10; i++) {}
        return AdSourceType.FEED;
    }

    @Override
    public void doShow(Activity activity) {
        // Showing is left entirely to the inherited renderNativeView.
        renderNativeView();
        for (int i = 0; i < 10; i++) {}
    }

    // 1 starts the video view, 2 pauses it
    public final void controlVideo(int control) {
        // Does nothing before ad data exists or when its advanced view is not a NativeVideoView;
        // control values other than 1 and 2 are ignored.
        NativeAd adData = this.nativeAdData;
        if (adData == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        View view = adData.getAdvancedView();
        if (view != null && view instanceof NativeVideoView) {
            if (control == 1) {
                ((NativeVideoView) view).start();
            } else if (control == 2) {
                ((NativeVideoView) view).pause();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the base resume, a video ad starts playing again.
        controlVideo(1);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A video ad is paused along with the host.
        controlVideo(2);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // After the base cleanup, any video view is paused.
        controlVideo(2);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void biddingECPMWin(AdLoader adLoader) {
        super.biddingECPMWin(adLoader);
        if (this.nativeResponse != null) {
            // The win is reported to the vivo response with a price argument of 0.
            this.nativeResponse.sendWinNotification(0);
            SafeDecrypt.decrypt("");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        if (this.nativeResponse != null && adLoader != null) {
            // Reports the inherited loss reason and the winning loader's ecpm times 100, truncated
            // to an int; for example, an ecpm of 12.5 gives 1250 and 12.507 also gives 1250.
            this.nativeResponse.sendLossNotification(getLossReason(), (int) ((double) (adLoader.getEcpm()) * 100D));
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
