/*
 * The url sits in a Ref.ObjectRef, so the value used is whatever the shared reference holds at
 * click time, not at construction. onClick appends a SafeDecrypt suffix to that value and opens
 * CommonWebViewActivity with the result. It then reports the click to analytics. holder and showAd
 * are not read.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obraren.keephealth.holder.KeepHealthTopHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.adcore.web.CommonWebViewActivity;

import kotlin.jvm.internal.Ref;

/**
 * 养生顶部入口“季节”：打开它的网页（其余入口 tc1、uc1、vc1、wc1、xc1 同此）
 */
public class sc1 implements View.OnClickListener {
    public final KeepHealthTopHolder holder;
    public final Ref.ObjectRef<String> url;
    public final boolean showAd;

    public sc1(KeepHealthTopHolder holder, Ref.ObjectRef<String> url, boolean showAd) {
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
