/*
 * Click listener for a KeepHealthContentHolder item. It opens HealthTestActivity with the item
 * view's context and the fixed argument 2. It then records a custom event through AnalyticsHelper
 * with five string arguments, and finally lets SensorsDataAutoTrackHelper record the view click.
 * The steps run in that order, so if starting the activity throws, neither analytics call happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.holder.KeepHealthContentHolder;

/**
 * 健康测试点击
 */
public final class HealthTestClickListener2 implements View.OnClickListener {
    public final KeepHealthContentHolder holder;

    public HealthTestClickListener2(KeepHealthContentHolder keepHealthContentHolder) {
        this.holder = keepHealthContentHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        int i = KeepHealthContentHolder.INIT_FLAG;
        // Throws if the holder or its item view's context is null, before the activity is started.
        Intrinsics.checkNotNullParameter(holder, SafeDecrypt.decrypt(""));
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, SafeDecrypt.decrypt(""));

        HealthTestActivity.start(context, 2);

        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""));

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
