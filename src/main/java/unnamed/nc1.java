/*
 * Click listener for an article item. It opens CommonWebViewActivity with the base url joined to
 * the item's url as the data URI, then reports the click to analytics. holder and showAd are
 * stored but not read in onClick.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obraren.keephealth.holder.KeepHealthBottomHolder;
import com.obraren.keephealth.net.bean.KnowledgePageBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.adcore.web.CommonWebViewActivity;

/**
 * 健康知识文章：打开文章网页
 */
public final class nc1 implements View.OnClickListener {
    public final KeepHealthBottomHolder.KeepHealthBottomAdapter.KeepHealthBottomItemHolder holder;
    public final String url;
    public final KnowledgePageBean item;
    public final boolean showAd;

    public nc1(KeepHealthBottomHolder.KeepHealthBottomAdapter.KeepHealthBottomItemHolder holder, String url,
               KnowledgePageBean item, boolean showAd) {
        this.holder = holder;
        this.url = url;
        this.item = item;
        this.showAd = showAd;
    }

    @Override
    public final void onClick(View view) {
        // Plain string concatenation, so the base must end exactly where the item's path begins.
        // For example, a base ending in a slash plus a1 forms one continuous path.
        view.getContext().startActivity(new Intent(view.getContext(), CommonWebViewActivity.class)
                .setData(Uri.parse(url + item.getUrl())));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
