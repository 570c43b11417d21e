package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.view.style.INativeAdRender;

// the home tab's top banner in the app's own style (ad style 51); the ad stand-in loads no ad, so it never renders one
public final class Style51NativeAdRender implements INativeAdRender {
    public final Context context;
    public final ViewGroup root;
    public final String styleName;

    public Style51NativeAdRender(Context context, ViewGroup root, String styleName) {
        this.context = context;
        this.root = root;
        this.styleName = styleName;
    }
}
