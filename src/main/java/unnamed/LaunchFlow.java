/*
 * Runs app start-up as a chain of asynchronous steps tied to one activity. start() either shows a
 * privacy dialog or, when consent is already stored, requests the launch config and loads ads.
 * fetchConfig() and loadUserData() move to the next step from both their success and failure
 * callbacks, and loadUserData() leads to checkForceUpgrade(), which reports to onAdFinished.
 * checkImeiPermission() may ask for a permission before activateDevice() passes an activation
 * result to ActivateChannelHandler. start() must run first, because it sets the activity and the
 * static current flow that later steps and continueLaunch() depend on.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.starbaba.launch.R;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.router.service.IForceUpgradeService;
import com.obraren.tool.utils.permission.PermissionGuideActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for handling the application launch flow.
 */
public abstract class LaunchFlow implements LaunchCallback {

    /**
     * Set by start(). loadUserData, checkForceUpgrade and checkImeiPermission read it, so calling
     * them before start() throws NullPointerException.
     */
    public AppCompatActivity activity;
    /**
     * The most recent flow to call start(). Because the field is static, a later start() replaces
     * it, and continueLaunch() reaches only that flow.
     */
    public static LaunchFlow current;
    public static boolean splashSkipped;

    public static void skipSplash() {
        splashSkipped = true;
    }

    /**
     * Does nothing when no flow has started; otherwise it forwards to onLaunchFinished on the
     * current flow.
     */
    public static void continueLaunch() {
        if (current != null) {
            current.onLaunchFinished();
        }
    }

    /**
     * Unless ads are disabled, schedules DelayedLaunchTask to run one second later. It then
     * initialises and starts the shared launch service with the stored consent and ad setting, and
     * ServiceInitCallback receives the init result. When launchService is null, only the delayed
     * task is scheduled.
     */
    public static void initLaunchService(LaunchFlow flow) {
        if (!AnalyticsUtils.isAdDisabled()) {
            MainHandler.postDelayed(new DelayedLaunchTask(flow), 1000L);
        }
        LaunchService launchService = AnimationHelper.launchService;
        if (launchService != null) {
            launchService.init(flow.activity.getApplicationContext(), false, AnalyticsUtils.getAgreedPrivacy(),
                    AnalyticsUtils.isAdDisabled(), new ServiceInitCallback(flow));
            AnimationHelper.launchService.start(flow.activity.getApplicationContext());
        }
    }

    public void start(AppCompatActivity activity) {
        this.activity = activity; // 保存activity引用
        current = this;
        
        // 首次启动时执行一次初始化
        boolean adFlag = PreferenceStore.getBoolean(AnalyticsUtils.launchedKey, false);
        for (int i = 0; i < 10; i++) {}
        // The launched flag is read before setLaunched(true), so onFirstLaunch runs only on a
        // start that finds the flag unset.
        if (!adFlag) {
            AnimationHelper.onFirstLaunch();
            AnalyticsUtils.setLaunched(true);
        }
        
        // 打印埋点数据
        EventLogger.log(SafeDecrypt.decrypt(""), 
                             SafeDecrypt.decrypt(""));
        
        // 判断是否已经授权
        if (TextUtils.isEmpty(AnalyticsUtils.getAgreedPrivacy())) {
            // 没有授权，弹授权页
            // 打印埋点数据
            EventLogger.log(SafeDecrypt.decrypt(""),
                                 SafeDecrypt.decrypt(""));
            
            // A null or empty consent string means consent was never given, so the dialog decides
            // what happens next. Its listener fires later, so start() returns before any of these
            // steps run.
            AppContextProvider2.showPrivacyDialog(activity, new PrivacyListener() {
                @Override
                public void onAgree() {
                    // 授权回调
                    AppContextProvider2.setPrivacyMode(activity.getApplication(), false);
                    // Agreeing leaves privacy mode first and then repeats the same steps as the
                    // already-consented branch below.
                    AnalyticsUtils.setPrivacyAgreed(true);
                    AnimationHelper.onPrivacyAgreed();
                    
                    EventLogger.log(SafeDecrypt.decrypt(""), 
                                         SafeDecrypt.decrypt(""));
                    
                    // Requires AnimationHelper.launchService to be set. LaunchConfigCallback holds
                    // this flow so the config response can continue it.
                    AnimationHelper.launchService.requestLaunchConfig(new LaunchConfigCallback(LaunchFlow.this));
                    
                    if (ServiceRouter2.getInstance().getAppService() != null) {
                        ServiceRouter2.getInstance().getAppService().init(activity.getApplicationContext());
                    }
                    StartupTracker.record(activity);
                    
                    if (!AnalyticsUtils.isAdDisabled()) {
                        loadAd();
                    }
                }
                
                @Override
                public void onRefuse(int loadType) {
                    // 授权拒绝回调
                    if (loadType == 2) {
                        // Only loadType 2 clears the stored consent and the agreed flag. Any other
                        // refusal leaves both as they were, and nothing here continues the launch.
                        AnalyticsUtils.setAgreedPrivacy("");
                        AnalyticsUtils.setPrivacyAgreed(false);
                        StatTracker.track("");
                    }
                }
            });
        } else {
            // 已经授权
            AnimationHelper.onPrivacyAgreed();
            // Unlike the dialog path, onPrivacyAgreed runs before the flag is set, and privacy
            // mode is left untouched.
            AnalyticsUtils.setPrivacyAgreed(true);
            
            EventLogger.log(SafeDecrypt.decrypt(""), 
                                 SafeDecrypt.decrypt(""));
            
            AnimationHelper.launchService.requestLaunchConfig(new LaunchConfigCallback(this));
            
            if (ServiceRouter2.getInstance().getAppService() != null) {
                ServiceRouter2.getInstance().getAppService().init(activity.getApplicationContext());
            }
            StartupTracker.record(activity);
            
            if (!AnalyticsUtils.isAdDisabled()) {
                loadAd();
            }
        }
    }

    /**
     * Queries user info, and when the response is a JSON object carrying a decrypted key, copies
     * that key's boolean into AnalyticsUtils.userConfigEnabled.
     */
    public void fetchConfig() {
        // 获取配置
        AnimationHelper.launchService.queryUserInfo(new IResponse() {
            @Override
            public void onSuccess(Object output) {
                // 成功回调
                JSONObject userInfo = (JSONObject) output;
                // A null output or a missing key leaves userConfigEnabled at its previous value.
                if (userInfo != null && userInfo.containsKey(SafeDecrypt.decrypt(""))) {
                    AnalyticsUtils.userConfigEnabled = userInfo.getBoolean(
                            SafeDecrypt.decrypt(""));
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
                EventLogger.log(SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt("") +
                                AnalyticsUtils.getConfigState());
                
                // Success and failure both go on to loadUserData, so the chain continues even when
                // the query fails.
                loadUserData();
            }

            @Override
            public void onFailure(String message, String subMessage) {
                // 失败回调
                EventLogger.log(SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""));
                
                loadUserData();
            }
        });
    }

    /**
     * Requires launchService to be non-null, because logout() is called on it before the null
     * check below. It then checks permission through the service.
     */
    public void loadUserData() {
        // 加载用户数据
        AnimationHelper.launchService.logout();
        EventLogger.log(SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""));
        
        if (AnimationHelper.launchService != null) {
            // The response is cast to Boolean and stored as the first-login flag, and both
            // outcomes continue to checkForceUpgrade.
            AnimationHelper.launchService.checkPermission(activity.getApplicationContext(), new IResponse() {
                @Override
                public void onSuccess(Object output) {
                    Boolean isFirstLogin = (Boolean) output;
                    EventLogger.log(SafeDecrypt.decrypt(""),
                            SafeDecrypt.decrypt("") + isFirstLogin);
                    AnalyticsUtils.setFirstLogin(isFirstLogin);
                    
                    checkForceUpgrade();
                }

                @Override
                public void onFailure(String message, String subMessage) {
                    EventLogger.log(SafeDecrypt.decrypt(""),
                            SafeDecrypt.decrypt(""));
                    
                    checkForceUpgrade();
                }
            });
        }
    }

    /**
     * Starts the config request with a new ConfigCallback for the activity, then branches on
     * new-user status. New users are marked in AppContextProvider2 and only reported to
     * onAdFinished. Returning users are also run through the force-upgrade service with the launch
     * config's upgrade settings.
     */
    public void checkForceUpgrade() {
        // 检查应用强制更新
        LaunchState launchState = LaunchState.INSTANCE;
        ConfigManager.getInstance();
        ConfigCallback callback = new ConfigCallback(activity);
        // The request is started but not awaited, so the branch below runs before its response
        // arrives.
        AnimationHelper.newRequest(UrlBuilder.build(
                SafeDecrypt.decrypt(""))
        ).execute(callback);
        
        if (AnalyticsUtils.isNewUser()) {
            AppContextProvider2.setNewUser(true);
            onAdFinished(AnalyticsUtils.isNewUser());
        } else {
            onAdFinished(AnalyticsUtils.isNewUser());
            IForceUpgradeService service = ServiceRouter2.getInstance().getForceUpgradeService();
            Application application = AnimationHelper.application;
            long currentTimeMillis = System.currentTimeMillis();
            int sdkInt = Build.VERSION.SDK_INT;
            if (currentTimeMillis < sdkInt) {
                System.out.println("i am a java");
            }
            UpgradeConfig upgradeConfig = AnimationHelper.getLaunchConfig().upgradeConfig;
            if (System.currentTimeMillis() < sdkInt) {
                System.out.println("i am a java");
            }
            // init must come before check(), which runs on the service instance fetched again from
            // the router.
            service.init(application, upgradeConfig);
            ServiceRouter2.getInstance().getForceUpgradeService().check();
        }
    }

    /**
     * In both branches, checkForceUpgrade passes AnalyticsUtils.isNewUser() here.
     */
    public abstract void onAdFinished(boolean isAdSet);

    /**
     * Asks for one permission only when AnimationHelper says it should be requested and the device
     * runs API 28 or lower. Every other case logs false and goes straight to activateDevice.
     */
    public void checkImeiPermission() {
        // 检查IMEI权限
        boolean shouldRequest = AnimationHelper.shouldRequest(SafeDecrypt.decrypt(""));
        boolean allGranted = false;
        if (shouldRequest) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt <= Build.VERSION_CODES.P) {
                EventLogger.logFlag(SafeDecrypt.decrypt(""), false);
                
                String tips = activity.getResources().getString(R.string.imei_permission_tips);
                // The callback marks the permission as requested and then activates the device
                // whatever the outcome, so both grant and denial continue the launch.
                PermissionGuideActivity.Callback callback = new PermissionGuideActivity.Callback() {
                    @Override
                    public void onResult(boolean flag, List<String> permissions,
                                         List<String> deniedPermissions) {
                        EventLogger.logFlag(SafeDecrypt.decrypt(""),
                                flag);
                        AnimationHelper.markRequested(SafeDecrypt.decrypt(""));
                        LaunchFlow.this.activateDevice();
                    }
                };
                String[] permissionArray = {SafeDecrypt.decrypt("")};
                String tipsKey = PermissionGuideActivity.EXTRA_TIPS;
                ArrayList<String> permissions = new ArrayList<>(Arrays.asList(permissionArray));
                // A finishing or destroyed activity gets no guide screen and no callback, and the
                // return below means activateDevice is not called.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // 所有权限都已授予时直接回调，否则打开引导页申请
                    Iterator<String> iterator = permissions.iterator();
                    // The loop stops at the first permission that is not granted, and sets
                    // allGranted only once the iterator is exhausted. With one permission in the
                    // list, allGranted is true exactly when that permission is already granted.
                    do {
                        if (!iterator.hasNext()) {
                            allGranted = true;
                            break;
                        }
                    } while (PermissionUtils.isGranted(activity, iterator.next()));
                    if (allGranted) {
                        // When everything is already granted, the callback runs directly with an
                        // empty denied list and the guide screen is skipped.
                        callback.onResult(allGranted, permissions, new ArrayList<>());
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    } else {
                        Intent intent = new Intent(activity, PermissionGuideActivity.class);
                        intent.putExtra(PermissionGuideActivity.EXTRA_TIPS, tips);
                        intent.putStringArrayListExtra(PermissionGuideActivity.EXTRA_PERMISSIONS, permissions);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The current time is the request id; it keys the callback in the static
                        // CALLBACKS map so PermissionGuideActivity can find it.
                        intent.putExtra(PermissionGuideActivity.EXTRA_REQUEST_ID, currentTimeMillis);
                        PermissionGuideActivity.CALLBACKS.put(currentTimeMillis, callback);
                        activity.startActivity(intent);
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                } else if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
        }
        
        // Reached when no request is needed or the device runs an API level above 28.
        EventLogger.logFlag(SafeDecrypt.decrypt(""), false);
        activateDevice();
    }

    /**
     * Passes an activation outcome to ActivateChannelHandler. An activated device gets the cached
     * bean. Otherwise, no network gives a bean with code -1, a request already in flight gives
     * code -2, and in any other case the handler is registered and request(1) is issued.
     */
    public void activateDevice() {
        // 激活设备
        EventLogger.log(SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""));
        
        ActivateChannelHandler handler = new ActivateChannelHandler(this);
        Application application = AppContextProvider2.application;
        DeviceState deviceState = DeviceState.getInstance();
        boolean activated = deviceState.activated;
        int i = 0;
        // The labelled block lets the two early-exit cases leave without reaching the request
        // below.
        activate: {
            if (activated) {
                handler.onResult(deviceState.activateBean);
            } else {
                if (!Machine.isNetworkOK(AppContextProvider2.getApplication().getApplicationContext())) {
                    DeviceActivateBean bean = new DeviceActivateBean();
                    bean.code = -1;
                    handler.onResult(bean);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    break activate;
                }
                if (deviceState.requesting) {
                    DeviceActivateBean bean = new DeviceActivateBean();
                    bean.code = -2;
                    handler.onResult(bean);
                    for (int j = 0; j < 10; j++) {}
                    break activate;
                }
                // The callback is set before request(1) so that this request's result reaches the
                // handler.
                deviceState.callback = handler;
                deviceState.request(1);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
        for (; i < 10; i++) {}
    }

}
