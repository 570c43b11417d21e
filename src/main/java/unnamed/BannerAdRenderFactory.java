/*
 * Supplies a native ad renderer for one configured style. A request with style type 51, whose
 * stored style name equals a fixed decrypted key, gets a new FlowFeedRender built over the given
 * container. Every other request gets null, so this factory produces no renderer for it.
 */
package unnamed;


import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;
import com.obraren.weathervoice.WeatherVoiceFragment110556;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdRenderFactory implements INativeAdRenderFactory {

    /**
     * Passed to the constructor and handed on to FlowFeedRender; a Kotlin null check runs on it at
     * every render request, so a null name throws before any comparison.
     */
    public final String styleName;

    public BannerAdRenderFactory(String styleName) {
        this.styleName = styleName;
    }

    @Override
    public final INativeAdRender getNativeAdRender(int styleType, Context context, ViewGroup viewGroup, NativeAd nativeAd) {
        String str = this.styleName;
        int i = WeatherVoiceFragment110556.PAGE_INDEX;
        Intrinsics.checkNotNullParameter(str, SafeDecrypt.decrypt(""));
        if (styleType == 51 && Intrinsics.areEqual(SafeDecrypt.decrypt(""), str)) {
            // The container is required only on the matching branch; a null viewGroup throws here
            // rather than inside FlowFeedRender, while non-matching requests may pass null and
            // still get null back.
            Intrinsics.checkNotNull(viewGroup);
            FlowFeedRender flowFeedRender = new FlowFeedRender(context, viewGroup, str);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return flowFeedRender;
        } else {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
    }
}
