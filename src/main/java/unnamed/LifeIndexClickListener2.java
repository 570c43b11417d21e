/*
 * Handles a tap on one life-index item of GreatWeatherLivingAdapter, picked by the position fixed
 * at construction. It sends the item's index to two analytics calls. Items with empty copywriting
 * stop there. Otherwise lifeType -1 opens the item's link with the adapter's ad path, and any
 * other type shows a LifeIndexDialog. Either way, the item is first stored in
 * adapter.lifeIndicesBean.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.obraren.greatweather.page.holder.GreatWeatherLivingAdapter;
import com.obraren.greatweather.page.holder.WeatherLivingItemHolder;
import com.obraren.weather.Weather15DayActivity;
import com.obraren.weather.model.bean.LifeIndicesBean;

import java.util.HashMap;

public final class LifeIndexClickListener2 implements View.OnClickListener {
    public final GreatWeatherLivingAdapter adapter;
    public final int position;
    public final WeatherLivingItemHolder holder;

    @Override
    public final void onClick(View view) {
        GreatWeatherLivingAdapter adapter = this.adapter;
        int position = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        String message = SafeDecrypt.decrypt("");
        // The Kotlin null checks throw if the adapter, the holder or the item's index is null,
        // before anything is tracked.
        Intrinsics.checkNotNullParameter(adapter, message);
        message = SafeDecrypt.decrypt("");
        Intrinsics.checkNotNullParameter(holder, message);
        HashMap map = new HashMap();
        String key = SafeDecrypt.decrypt("");
        // The position indexes adapter.lifeIndices directly, so get fails if the list has shrunk
        // below it since binding.
        String index = adapter.lifeIndices.get(position).index;
        message = SafeDecrypt.decrypt("");
        Intrinsics.checkNotNullExpressionValue(index, message);
        map.put(key, index);
        // The same map goes to one of two events, chosen by whether Weather15DayActivity is the
        // top activity.
        if (ActivityStack.getInstance().getTopActivity() instanceof Weather15DayActivity) {
            AnnotationUtils.track(SafeDecrypt.decrypt(""), map);
        } else {
            AnnotationUtils.track(SafeDecrypt.decrypt(""), map);
        }
        String eventName = SafeDecrypt.decrypt("");
        String indexKey = SafeDecrypt.decrypt("");
        String reportIndex = adapter.lifeIndices.get(position).index;
        Intrinsics.checkNotNullExpressionValue(reportIndex, SafeDecrypt.decrypt(""));
        ResultsKt.reportInvoke(eventName, indexKey, reportIndex);
        // TextUtils.isEmpty also treats null as empty, so such items only track the click and
        // return.
        if (TextUtils.isEmpty(adapter.lifeIndices.get(position).copywriting)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            for (int i = 0; i < 10; i++) {
            }
            return;
        }

        SceneAdPath path = new SceneAdPath(adapter.activityEntrance, adapter.activityId);
        // Items with lifeType -1 open a link instead of a dialog. When their link is null, nothing
        // opens.
        if (adapter.lifeIndices.get(position).lifeType == -1) {
            adapter.lifeIndicesBean = adapter.lifeIndices.get(position);
            LifeIndicesBean bean = adapter.lifeIndicesBean;
            Intrinsics.checkNotNull(bean);
            if (bean.link != null) {
                LifeIndicesBean selectedBean = adapter.lifeIndicesBean;
                Intrinsics.checkNotNull(selectedBean);
                String link = selectedBean.link;
                // The raw link is wrapped with the adapter's entrance and activity id, and both
                // forms are logged.
                String adLink = AnimationHelper.buildAdLink(link, path);
                LogUtils.i(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") + link + SafeDecrypt.decrypt("") + adLink);
                AppEnvironment.getInstance();
                Context appContext = AppEnvironment.SingletonHolder.INSTANCE.getContext();
                AnnotationUtils.openLink(adLink, appContext);
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
            }
        } else {
            adapter.lifeIndicesBean = adapter.lifeIndices.get(position);
            Context context = holder.itemView.getContext();
            // When the view has no context, the click is tracked first and then a
            // NullPointerException is thrown.
            if (context == null) {
                NullPointerException exception = new NullPointerException(SafeDecrypt.decrypt(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                throw exception;
            }

            // The cast fails if the item view's context is not an Activity.
            Activity activity = (Activity) context;
            (new LifeIndexDialog(activity, adapter.lifeIndicesBean)).show();
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public LifeIndexClickListener2(GreatWeatherLivingAdapter adapter, int position, WeatherLivingItemHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
