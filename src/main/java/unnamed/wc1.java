package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obraren.keephealth.holder.KeepHealthTopHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.adcore.web.CommonWebViewActivity;

import kotlin.jvm.internal.Ref;

/**
 * 养生顶部入口“急救”：打开它的网页
 */
public final class wc1 implements View.OnClickListener {
    public final KeepHealthTopHolder holder;
    public final Ref.ObjectRef<String> url;
    public final boolean showAd;

    public wc1(KeepHealthTopHolder holder, Ref.ObjectRef<String> url, boolean showAd) {
        this.holder = holder;
        this.url = url;
        this.showAd = showAd;
    }

    @Override
    public final void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), CommonWebViewActivity.class)
                .setData(Uri.parse(url.element + SafeDecrypt.decrypt(""))));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
