/*
 * Makes the same choice as the banner factory but yields a FlowAdStyle3. A request with style type
 * 51 and a style key equal to a fixed decrypted value gets a new FlowAdStyle3 built over the
 * container with the key and the constant 3. Any other type or key gets null.
 */
package unnamed;


import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;
import com.obraren.ad.view.style.FlowAdStyle3;
import com.obraren.weathervoice.WeatherVoiceFragment5;
import kotlin.jvm.internal.Intrinsics;

public final class FlowAdRenderFactory implements INativeAdRenderFactory {

    public final String styleKey;

    public FlowAdRenderFactory(String styleKey) {
        this.styleKey = styleKey;
    }

    @Override
    public final INativeAdRender getNativeAdRender(int styleType, Context context, ViewGroup viewGroup, NativeAd nativeAd) {
        String str = this.styleKey;
        int i = WeatherVoiceFragment5.PAGE_INDEX;
        // The Kotlin null check throws on a null styleKey before the type or key comparison is
        // made.
        Intrinsics.checkNotNullParameter(str, SafeDecrypt.decrypt(""));
        if (styleType == 51 && Intrinsics.areEqual(SafeDecrypt.decrypt(""), str)) {
            // viewGroup must be non-null only when a renderer is actually built; callers with a
            // non-matching type or key may pass null.
            Intrinsics.checkNotNull(viewGroup);
            FlowAdStyle3 flowAdStyle3 = new FlowAdStyle3(context, viewGroup, str, 3);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return flowAdStyle3;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }
}
