/*
 * Sets up Sensors Data analytics when the consent flag changes, through a shared singleton
 * callback. It picks the test or production server URL, builds SDK options with logging tied to
 * the debug flag, and disables collection unless consent holds. It then creates the SDK instance
 * that every later sharedInstance() call depends on. After that it sets one-time profile
 * properties and super properties, attaches a track callback and an event listener, turns on auto
 * tracking, tracks installation, and posts a follow-up task.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SensorsInitializer implements BooleanCallback {
    public static final SensorsInitializer instance = new SensorsInitializer();

    @Override
    public final void onEnabledChanged(boolean enabled) {

        boolean hasUser = AnalyticsUtils.hasUser();
        // && binds tighter than ||, so consent holds when a user exists and enabled is true, or
        // whenever no agreement is needed: hasUser false with needsAgreement false still gives
        // true.
        boolean isAgree = hasUser && enabled || !AnalyticsUtils.needsAgreement();

        final Application application = AnimationHelper.application;
        String installKey = StatTracker.firstInstallKey;
        boolean isDebug = CityStore.isDebug();

        String urlBase;
        if (CityStore.isTestEnv()) {
            urlBase = ServiceRouter2.getInstance().getAppConfig().getTestServerUrl();
        } else {
            urlBase = ServiceRouter2.getInstance().getAppConfig().getServerUrl();
        }

        // Every option must be set before the two-argument sharedInstance call below, which
        // consumes them; later settings can only go through the created instance.
        SAConfigOptions saConfigOptions = new SAConfigOptions(urlBase);
        saConfigOptions.enableHeatMap(true);
        // 打开调试日志
        saConfigOptions.enableLog(isDebug);

        // Without consent the SDK is still created, but with data collection disabled.
        if (isAgree) {
            StatTracker.enableCollection(application);
        } else {
            //禁止神策的数据收集
            saConfigOptions.disableDataCollect();
        }

        // This call creates the instance; each no-argument sharedInstance() below relies on it
        // having run first.
        SensorsDataAPI.sharedInstance(application, saConfigOptions);

        final String oaidStr = OaidHelper.getOaid(application);

        // Any exception while building either JSON object is swallowed, so a failure skips the
        // rest of the profile and super-property setup, but initialization goes on.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(SafeDecrypt.decrypt(""), ServiceRouter2.getInstance().getAppConfig().getActivationTime());
            jsonObject.put(SafeDecrypt.decrypt(""), oaidStr);
            jsonObject.put(SafeDecrypt.decrypt(""), AppUtils.getAppName());
            // 如果是首次安装，统计profile属性
            if (PreferenceStore.getBoolean(StatTracker.firstInstallKey, true)) {
                SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
                PreferenceStore.putBoolean(StatTracker.firstInstallKey, false);
            }
            JSONObject obj = new JSONObject();
            obj.put(SafeDecrypt.decrypt(""), ServiceRouter2.getInstance().getAppConfig().getActivationTime());
            obj.put(SafeDecrypt.decrypt(""), oaidStr);
            obj.put(SafeDecrypt.decrypt(""), !TextUtils.isEmpty(AnnotationUtils.getAccessToken()));
            obj.put(SafeDecrypt.decrypt(""), ServiceRouter2.getInstance().getProductInfo().getPrdId());
            obj.put(SafeDecrypt.decrypt(""), AnalyticsUtils.getUserTag());
            obj.put(SafeDecrypt.decrypt(""), String.valueOf(AppUtils.getAppVersionCode()));
            obj.put(SafeDecrypt.decrypt(""), oaidStr);
            obj.put(SafeDecrypt.decrypt(""), AppUtils.getAppVersionCode());
            obj.put(SafeDecrypt.decrypt(""), 311);
            obj.put(SafeDecrypt.decrypt(""), DeviceInfoHelper.detectRomType());
            // 注册公共事件属性
            SensorsDataAPI.sharedInstance().registerSuperProperties(obj);
        } catch (Exception ignore) {
        }

        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new EventPropertyCallback(application));

        // 添加事件监听器
        SensorsDataAPI.sharedInstance().addEventListener(new AnalyticsEventListener());

        //打开调试
        SensorsDataAPI.sharedInstance().enableLog(isDebug);

        // Failures in auto-track setup are printed and ignored so the remaining calls still run.
        try {
            ArrayList<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 添加安装事件
        SensorsDataAPI.sharedInstance().trackInstallation(SafeDecrypt.decrypt(""));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        SensorsDataAPI.sharedInstance().enableReactNativeAutoTrack();

        //开启可视化全埋点
        SensorsDataAPI.sharedInstance().enableHeatMap();

        StatTracker.initialize();

        StatTracker.initialize();

        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one; PostInitTask runs after the current message finishes.
        new Handler().post(new PostInitTask());
    }
}
