/*
 * Chooses a native ad renderer by ad style. Only style 51 gets a renderer, a new
 * Style51NativeAdRender built from the context, the root view and the stored style name. Any other
 * style yields null, leaving the caller to handle the unsupported style.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.List;

public final class NativeAdRenderFactoryImpl implements INativeAdRenderFactory {

    /**
     * Passed unchanged into every style 51 renderer this factory creates.
     */
    public final String styleName;

    public NativeAdRenderFactoryImpl(String styleName) {
        this.styleName = styleName;
    }

    @Override
    public final INativeAdRender getNativeAdRender(int adStyle, Context context, ViewGroup root, NativeAd data) {
        String recoveredArg = this.styleName;
        INativeAdRender render = null;
        List<CityInfoBean> list = WeatherFragment.cityList;
        // A new renderer is built on every call; nothing is cached between calls.
        if (adStyle == 51) {
            render = new Style51NativeAdRender(context, root, recoveredArg);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        // Null when the style is anything other than 51.
        return render;
    }
}
