/*
 * Click listener for an item held by GreatUtilsHolder. It takes the context from the holder's item
 * view, opens GreatUtilsWebViewActivity through startWebView with a fixed string argument, and
 * then reports the click to SensorsDataAutoTrackHelper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.activity.GreatUtilsWebViewActivity;
import com.obraren.greatweather.page.holder.GreatUtilsHolder;

/**
 * 大实用工具条目点击事件
 */
public final class GreatUtilsClickListener2 implements View.OnClickListener {
    public final GreatUtilsHolder holder;

    public GreatUtilsClickListener2(GreatUtilsHolder greatUtilsHolder) {
        this.holder = greatUtilsHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        int i = GreatUtilsHolder.DEFAULT_INDEX;
        // These checks throw if the holder or its context is null, before any navigation starts.
        Intrinsics.checkNotNullParameter(holder, SafeDecrypt.decrypt(""));
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, SafeDecrypt.decrypt(""));
        GreatUtilsWebViewActivity.startWebView(context, SafeDecrypt.decrypt(""));
        // Tracking runs after navigation, so if startWebView throws, the click is not reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
     System.out.println("i am a java");
 }     
    }
}
