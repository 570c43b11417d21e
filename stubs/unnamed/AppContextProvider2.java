package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.android.volley.NoConnectionError;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.privacyAgreement.PrivacyAgreementVChangeDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the maker's SDK facade, under the name its callers use: the application it runs in, its
 * start parameters, channel, privacy dialog, web pages and event reports. Its payment and sign-in backends
 * can't be had: commodity queries and orders fail, nothing is bought, and nobody is signed in.
 */
public final class AppContextProvider2 {
    public static Application application;
    public static boolean privacyMode = true;
    public static boolean newUser;
    private static final AppContextProvider2 instance = new AppContextProvider2();

    public String userId;

    // a counter event of the maker's SDK, reported through the app's event tracking
    public static void reportEvent(int eventId, String value) {
        AnalyticsHelper.trackEventWithProperties(String.valueOf(eventId), value);
    }

    // an answer of the maker's SDK to its web page (the lottery's), reported through the app's event tracking
    public static void report(String event, String json) {
        AnalyticsHelper.trackEventWithProperties(event, json);
    }

    public static AppContextProvider2 getInstance() {
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void queryCommodityList(CallBackListener listener, ErrorCallback errorCallback) {
        ThreadHelper.post(() -> errorCallback.onFailure(new NoConnectionError()));
    }

    public void orderWithCommodity(FunctionInnerBuy.OrderConfig orderConfig, CallBackListener listener, ErrorCallback errorCallback) {
        ThreadHelper.post(() -> errorCallback.onFailure(new NoConnectionError()));
    }

    public static void launchSceneSdkPage(Activity activity, String params) {
        try {
            CustomWebPageLauncher.launch(activity, new JSONObject(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public static boolean isDone() {
        return isLoggedIn();
    }

    public static void login(Activity activity) {
        android.util.Log.i("AppContextProvider2", "sign-in not available");
    }

    public static void start(Activity activity) {
        login(activity);
    }

    public static void showPrivacyDialog(Activity activity, PrivacyListener listener) {
        new PrivacyAgreementVChangeDialog(activity, new PrivacyAgreementVChangeDialog.ResultListener() {
            @Override
            public void onAgree(String version) {
                AnalyticsUtils.setAgreedPrivacy(version);
                listener.onAgree();
            }

            @Override
            public void onRefuse(int loadType) {
                listener.onRefuse(loadType);
            }
        }).show();
    }

    public static void setPrivacyMode(Application app, boolean mode) {
        privacyMode = mode;
    }

    // the SDK's own activation, turned off once the channel activation takes over
    public static boolean enabled = true;

    public static void setEnabled(Application app, boolean value) {
        enabled = value;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    // the SDK's log file is written in debuggable builds only
    public static boolean isLogEnabled() {
        return CityStore.isDebug();
    }

    public static String getLogTag() {
        return "[" + application.getPackageName() + "]";
    }

    public static void setNewUser(boolean isNewUser) {
        newUser = isNewUser;
    }

    // the news module's app id, as the build configures it (the news stand-in serves only its empty view)
    public String getBaiduAppId() {
        return application.getString(com.obraren.weather.R.string.baidu_app_id);
    }

    public static String getChannel() {
        return AppEnvironment.getInstance().getContext().getString(com.obraren.weather.R.string.app_channel);
    }

    public static void trackPageEvent(int pageId, String pageName) {
        AnalyticsHelper.trackEventWithProperties(String.valueOf(pageId), pageName);
    }

    // the SDK's scene parameters; tracking stays off unless the ad backend's config turns it on
    public static final com.xm.ark.adcore.core.SceneAdParams sceneParams = new com.xm.ark.adcore.core.SceneAdParams();
    public static boolean mTrackEnabled;

    public static com.xm.ark.adcore.core.SceneAdParams getSceneParams() {
        return sceneParams;
    }

    public static com.xm.ark.adcore.core.SceneAdParams getParams() {
        return sceneParams;
    }

    public static boolean isMTrackEnabled() {
        return mTrackEnabled;
    }

    public static com.xm.ark.adcore.core.SceneAdParams getSdkParams() {
        return sceneParams;
    }
}
