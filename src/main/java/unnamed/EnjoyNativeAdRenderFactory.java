/*
 * Gives the ad framework a renderer for native ads: the shared INSTANCE creates a fresh
 * EnjoyNativeAdRender on every call, bound to the given context and container. The integer
 * argument and the NativeAd are not used.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;

public final class EnjoyNativeAdRenderFactory implements INativeAdRenderFactory {
    public static final EnjoyNativeAdRenderFactory INSTANCE = new EnjoyNativeAdRenderFactory();

    @Override
    public final INativeAdRender getNativeAdRender(int i, Context context, ViewGroup viewGroup, NativeAd nativeAd) {

        // A new renderer per call means no render state is shared between ads.
        EnjoyNativeAdRender adRender = new EnjoyNativeAdRender(context, viewGroup);
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return adRender;
    }
}
