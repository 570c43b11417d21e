/*
 * Closes the ad page held by AdPageActivity once the page signals it is finished. For ad types 14
 * and 15 it may first refresh a status at most once per day, then reports the event, tracks it in
 * Sensors and routes to an in-app URI through ARouter. It then releases the splash ad if one was
 * loaded and always finishes the activity.
 */
package unnamed;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.starbaba.template.module.launch.AdPageActivity;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.AdAlipayBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the ad page's finish signal through ActionCallback and keeps the activity it must
 * close.
 */
public class AdPageSkipCallback implements ActionCallback {

    public final AdPageActivity activity;

    public AdPageSkipCallback(AdPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        LogUtils.d(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") + this.activity.adType);
        // Only ad types 14 and 15 take the report-and-route path; any other type goes straight to
        // the cleanup below.
        if (this.activity.adType == 14 || this.activity.adType == 15) {
            // The request is skipped when the stored day equals today. The day is written only on
            // success, so after a failure the next finish asks again.
            if (PreferenceStore.getInt(SafeDecrypt.decrypt(""), 0) != CurrentDateUtil.getToday()) {
                AnimationHelper.requestAdInfo(AnnotationUtils.resolveUrl(SafeDecrypt.decrypt(""))).enqueue(new IResponse() {
                    @Override
                    public void onSuccess(Object data) {
                        AdAlipayBean bean = (AdAlipayBean) data;
                        // Today is saved first so the request is not repeated later that day, then
                        // the bean's activity status is stored under its own key.
                        PreferenceStore.putInt(SafeDecrypt.decrypt(""), CurrentDateUtil.getToday());
                        PreferenceStore.putInt(SafeDecrypt.decrypt(""), bean.getActivityStatus());
                        for (int i = 0; i < 10; i++) {
                        }
                        for (int i = 0; i < 10; i++) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        SafeDecrypt.decrypt("");
                        SafeDecrypt.decrypt("");
                        // On failure, 1 is stored as a status value while no day is saved.
                        PreferenceStore.putInt(SafeDecrypt.decrypt(""), 1);
                        for (int i = 0; i < 10; i++) {
                        }
                    }
                });
            }

            // The report and the Sensors event fire on every finish of these ad types, whether or
            // not the request ran. The request is asynchronous, so its result can arrive after
            // navigation.
            ResultsKt.reportInvoke(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
            String propertyValue = SafeDecrypt.decrypt("");
            try {
                JSONObject properties = new JSONObject();
                properties.put(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                properties.put(SafeDecrypt.decrypt(""), propertyValue);
                SensorsDataAPI.sharedInstance().track(SafeDecrypt.decrypt(""), properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < 10; i++) {
            }
            ARouter.getInstance()
                    .build(Uri.parse(SafeDecrypt.decrypt("")))
                    .navigation();
        }
        // The splash ad is released only when one exists, so a page without one goes straight to
        // finish.
        if (this.activity.splashAd != null) {
            this.activity.release();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        // Runs for every ad type and after any routing, so the ad page does not stay open after
        // this callback.
        this.activity.finish();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
