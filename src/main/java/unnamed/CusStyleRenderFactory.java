package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;
import com.obraren.weather.holder.BaseInsertADHolder;

/**
 * The home feed ad's own-style renderer. The ad SDK it plugs into is a stand-in that loads no ad, so
 * there is never an ad to render: it renders none.
 */
public final class CusStyleRenderFactory implements INativeAdRenderFactory {
    public final BaseInsertADHolder holder;
    public final String adPosition;

    public CusStyleRenderFactory(BaseInsertADHolder holder, String adPosition) {
        this.holder = holder;
        this.adPosition = adPosition;
    }

    @Override
    public INativeAdRender getNativeAdRender(int style, Context context, ViewGroup root, NativeAd ad) {
        return null;
    }
}
