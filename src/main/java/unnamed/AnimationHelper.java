/*
 * Static collection of app-wide state and helpers. It holds the Application, launch settings,
 * first-launch and privacy flags, and per-permission asked markers kept in PreferenceStore. It
 * also has NetRequest factories with response types, view show/hide/fade and Lottie helpers, ad
 * link building, channel activation, weather icon lookups and MMKV access. application is read
 * here but never assigned, so it must be set before getVariant, onPrivacyAgreed or the activation
 * calls run.
 */
package unnamed;

import android.app.Application;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.tool.router.service.IToolScreenService;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.AdAlipayBean;

public final class AnimationHelper {
    public static Application application;
    public static LaunchService launchService;
    public static LaunchConfig launchConfig = new LaunchConfig();
    public static boolean firstLaunch;
    public static boolean privacyAgreed;
    public static boolean shellOutputMatched;
    private static final AnimationHelper instance = new AnimationHelper();

    public static AnimationHelper getInstance() {
        return instance;
    }

    public String getVariant() {
        // Reads the prd_id string resource through the static application.
        return application.getString(R.string.prd_id);
    }

    public static final class LaunchConfig {
        public UpgradeConfig upgradeConfig;
    }

    public static void onFirstLaunch() {
        firstLaunch = true;
    }

    public static void onPrivacyAgreed() {
        // The steps run in order: the flag is set, the content SDK is initialised on the caller's
        // thread, and the Sensors toggle is posted via ThreadHelper. Screenshot observers follow
        // only if that service is available.
        privacyAgreed = true;
        ContentSdkInitializer.initialize(application);
        ThreadHelper.post(new FlagToggleTask(SensorsInitializer.instance));
        // the screenshot module watches the media store once the terms are agreed
        IToolScreenService toolScreenService = ServiceRouter2.getInstance().getToolScreenService();
        if (toolScreenService != null) {
            toolScreenService.registerObservers(application);
        }
    }

    // a statistics upload that couldn't be put together
    public static void logError() {
        android.util.Log.w("AnimationHelper", "statistics not uploaded");
    }

    public static NetRequest newRequest(String url) {
        return NetRequest.create(url);
    }

    public static LaunchConfig getLaunchConfig() {
        return launchConfig;
    }

    public static boolean shouldRequest(String permission) {
        // A permission is asked until markRequested stores true under the permission's own name.
        // With nothing stored, the answer is to ask.
        return !PreferenceStore.getBoolean(permission, false);
    }

    public static void markRequested(String permission) {
        PreferenceStore.putBoolean(permission, true);
    }

    public static NetRequest createRequest(String url) {
        return NetRequest.create(url);
    }

    public static NetRequest requestAdInfo(String url) {
        return NetRequest.create(url, AdAlipayBean.class);
    }

    public static NetRequest solarTermsRequest(String url) {
        // The anonymous TypeReference keeps the generic ArrayList of ChineseSolarTermBean type at
        // run time, which a plain class literal would lose.
        return NetRequest.create(url, new com.alibaba.fastjson.TypeReference<java.util.ArrayList<com.obraren.calendar.net.bean.ChineseSolarTermBean>>() {
        }.getType());
    }

    public static NetRequest zodiacFortuneRequest(String url) {
        return NetRequest.create(url, com.obraren.calendar.net.bean.ZodiacFortuneBean.class);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void fadeIn(View view) {
        // Alpha drops to 0 before the view becomes visible, so it fades from transparent to opaque
        // over 300 ms without first flashing at full opacity.
        view.setAlpha(0f);
        show(view);
        view.animate().alpha(1f).setDuration(300L).start();
    }

    public static void fadeOut(View view) {
        // The view is hidden only when the fade ends. Alpha is then restored to 1, so a later show
        // does not leave it invisible.
        view.animate().alpha(0f).setDuration(300L).withEndAction(() -> {
            hide(view);
            view.setAlpha(1f);
        }).start();
    }

    public static void startAnimation(View view) {
        show(view);
        // Plays only when the view is not already animating, so repeated calls leave a running
        // animation alone. Views that are not Lottie are just shown.
        if (view instanceof LottieAnimationView && !((LottieAnimationView) view).isAnimating()) {
            ((LottieAnimationView) view).playAnimation();
        }
    }

    public static void start(View view) {
        startAnimation(view);
    }

    public static void playAnimation(View view) {
        startAnimation(view);
    }

    public static void stopAnimation(View view) {
        if (view instanceof LottieAnimationView) {
            ((LottieAnimationView) view).cancelAnimation();
        }
        hide(view);
    }

    public static void resetAnimation(View view) {
        // Cancels the animation and rewinds it to the first frame but keeps the view visible,
        // unlike stopAnimation, which hides it.
        if (view instanceof LottieAnimationView) {
            ((LottieAnimationView) view).cancelAnimation();
            ((LottieAnimationView) view).setProgress(0f);
        }
        show(view);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    // an ad entry's link, carrying where in the app it was opened
    public static String buildAdLink(String link, com.xm.ark.base.common.ad.SceneAdPath path) {
        // A null or empty link comes back unchanged; path must be non-null for the other cases.
        if (android.text.TextUtils.isEmpty(link)) {
            return link;
        }
        android.net.Uri.Builder builder = android.net.Uri.parse(link).buildUpon();
        // Each parameter is added only when non-empty, so entrance "home" with no source gives the
        // link plus ?activityEntrance=home.
        if (!android.text.TextUtils.isEmpty(path.getActivityEntrance())) {
            builder.appendQueryParameter("activityEntrance", path.getActivityEntrance());
        }
        if (!android.text.TextUtils.isEmpty(path.getActivitySource())) {
            builder.appendQueryParameter("activitySource", path.getActivitySource());
        }
        return builder.build().toString();
    }

    // the channel prejudgement's settings (on unless the maker's backend turns it off) and the channel activation
    public static final class PrejudgeConfig {
        public boolean prejudgeDisabled;
    }

    public static PrejudgeConfig prejudgeConfig = new PrejudgeConfig();
    public static ChannelSdk channelSdk = new ChannelSdk();

    public static PrejudgeConfig getConfig() {
        return prejudgeConfig;
    }

    // the device activated with its channel at the maker's activation server, and the activation reported
    public static final class ChannelSdk {
        public void activate(Application app, boolean force, String channel, boolean natureChannel, ActivateCallback callback) {
            // The boolean is sent as 1 for a natural channel and 0 otherwise, and the SDK result
            // is forwarded to the callback's onResult.
            com.xm.ark.deviceActivate.DeviceActivate.activate(app, natureChannel ? 1 : 0, callback::onResult);
        }

        public void report(Application app) {
            StatTracker.track("channel_activate");
        }
    }

    public static int getSkyconIconRes(String skycon) {
        // The realtime and day-item getters both resolve through this, so all three share one
        // WeatherIconMapper mapping.
        return WeatherIconMapper.getWeatherIconRes(skycon);
    }

    public static int getRealtimeIcon(String skycon) {
        return getSkyconIconRes(skycon);
    }

    public static int getDayItemIcon(String skycon) {
        return getSkyconIconRes(skycon);
    }

    public static com.tencent.mmkv.MMKV getMmkv(String id) {
        // Opens the MMKV store with the given id; AdSourceRepo reads its saved source config
        // through this.
        return com.tencent.mmkv.MMKV.mmkvWithID(id);
    }
}
