package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;

/**
 * Stand-in for the splash ad's own-style renderer. The ad SDK it plugs into is a stand-in that loads no
 * ad, so there is never an ad to render: it renders none.
 */
public final class SplashRenderFactory implements INativeAdRenderFactory {
    public static final SplashRenderFactory INSTANCE = new SplashRenderFactory();

    @Override
    public INativeAdRender getNativeAdRender(int style, Context context, ViewGroup root, NativeAd ad) {
        return null;
    }
}
