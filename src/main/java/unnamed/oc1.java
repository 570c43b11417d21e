/*
 * On click, opens CommonWebViewActivity with the given url as its data URI and then reports the
 * click to analytics. The holder is stored but not used in onClick.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obraren.keephealth.holder.KeepHealthBottomHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.adcore.web.CommonWebViewActivity;

/**
 * 健康知识标题：打开健康指南网页
 */
public final class oc1 implements View.OnClickListener {
    public final KeepHealthBottomHolder holder;
    public final String url;

    public oc1(KeepHealthBottomHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), CommonWebViewActivity.class).setData(Uri.parse(url)));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
