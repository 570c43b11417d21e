/*
 * Tracks the app's activities as Android lifecycle events arrive. Created activities are pushed
 * onto the shared ActivityStack and removed when destroyed. Start and stop callbacks keep a
 * running count on the BaseApplication to detect moves between background and foreground. When the
 * count rises to 1, the stack is marked foreground, and AnalyticsUtils.trackForeground is called
 * if a stop time was recorded, unless the activity is excluded by class name or flagged by a
 * reflectively resolved check. When the count falls to 0, the stop time is saved and the stack is
 * marked background; web view activities also get member checks and a CustomWebInterface.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.starbaba.template.application.BaseApplication;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.support.R;
import com.obraren.tools.sceneadsdk.CustomWebInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

import wendu.dsbridge.DWebView;

public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public AppActivityLifecycleCallbacks(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack stack = ActivityStack.getInstance();
        Objects.requireNonNull(stack);
        if (activity != null) {
            // The stack's list is created lazily on the first created activity, so it can still be
            // null in onActivityDestroyed, which checks for that.
            if (stack.activities == null) {
                stack.activities = new Stack<>();
            }

            // Activities are pushed in creation order, so the most recently created one is on top.
            stack.activities.push(activity);
        }
        int num = 10;
        while (num-- > 0) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack stack = ActivityStack.getInstance();
        Objects.requireNonNull(stack);
        // Stack.remove(Object) takes out the first equal entry wherever it sits, because
        // activities need not be destroyed in reverse order of creation.
        if (activity != null && stack.activities != null) {
            stack.activities.remove(activity);
        }

        if (1 << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        // The flag is read and cleared together, so one member check is posted per opened web
        // view; with the flag false nothing is posted.
        if (activity instanceof CommonWebViewActivity) {
            boolean isOpenWeb = AppGlobalState.webViewOpened;
            if (isOpenWeb) {
                // The membership state is captured at destroy time and carried inside the posted
                // MemberCheckAction.
                boolean isMember = MembershipManager.instance.getMemberInfo().isMember();
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
                MembershipManager.post(new MemberCheckAction(isMember));
                AppGlobalState.webViewOpened = false;
            }
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Objects.requireNonNull(ActivityStack.getInstance());
        int num = 10;
        while (num-- > 0) {
        }

        if (activity instanceof CommonWebViewActivity) {
            // The view with id swipe_target is cast to ObservableWebView and held as a DWebView;
            // if the view is missing, the result is null and is skipped.
            DWebView webview = (ObservableWebView) activity.findViewById(R.id.swipe_target);
            if (webview != null) {
                // This runs on every resume, so the interface is added again each time the
                // activity comes back.
                webview.addJavascriptInterface(new CustomWebInterface(activity));
            }
        }

        if (1 << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start adds 1 and stop subtracts 1, so the count equals the activities started but not
        // yet stopped, and a move from 0 to 1 means a return to the foreground. For example, going
        // from activity A to B starts B (count 2) before stopping A (count 1), so no foreground
        // handling runs.
        application.activityCount += 1;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        activity.getLocalClassName();
        if (BaseApplication.getActivityCount(application) == 1) {
            ActivityStack.getInstance().setForeground(true);
            BaseApplication app = application;
            System.currentTimeMillis();
            Objects.requireNonNull(app);
            if (1 << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            // Foreground handling is skipped when the local class name contains any of these
            // fourteen strings from SafeDecrypt.decrypt; contains is a substring test.
            if (!activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))
                    && !activity.getLocalClassName().contains(SafeDecrypt.decrypt(""))) {

                Map<String, Boolean> number = FlagStore.flagCache;
                String name = activity.getClass().getCanonicalName();
                // Starts false, so classes outside the app package, and classes whose reflective
                // lookup fails, count as not flagged and still reach the foreground tracking.
                boolean flagged = false;
                // The flag of an app activity class is resolved reflectively once and then cached
                if (name.contains(activity.getPackageName())) {
                    if (number.containsKey(name)) {
                        flagged = number.get(name);
                        if (1 << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                    } else {
                        try {
                            Method method = Class.forName(SafeDecrypt.decrypt(""))
                                    .getMethod(SafeDecrypt.decrypt(""), Activity.class);
                            // The method is invoked with a null receiver, so it must be static; it
                            // takes the activity and returns a Boolean. Only a successful result
                            // is cached, so a failed lookup is tried again on the next foreground
                            // start.
                            flagged = (Boolean) method.invoke(null, activity);
                            number.put(name, flagged);
                            if (1 << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                        } catch (ClassNotFoundException
                                 | NoSuchMethodException
                                 | IllegalAccessException
                                 | InvocationTargetException e) {
                            e.printStackTrace();
                            if (1 << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                } else {
                    if (1 << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                }

                if (!flagged) {
                    long lastStopTime = application.lastStopTime;
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                        System.out.println("code to eat roast chicken");
                    // A lastStopTime of -1 is treated as no recorded stop, so tracking fires only
                    // after onActivityStopped has saved a real time.
                    if (lastStopTime != -1) {
                        long launchTime = application.launchTime;
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                            System.out.println("code to eat roast chicken");
                        AnalyticsUtils.trackForeground();
                    }
                }
            }
        }

        if (1 << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When the last started activity stops, the count reaches 0: the stop time later read in
        // onActivityStarted is saved and the stack flips to background.
        application.activityCount -= 1;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        if (BaseApplication.getActivityCount(application) == 0) {
            BaseApplication.setLastStopTime(
                    application, System.currentTimeMillis());
            ActivityStack.getInstance().setForeground(false);
        }

        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

    /**
     * Shared application whose activityCount and lastStopTime these callbacks change; reads of the
     * count go through BaseApplication.getActivityCount.
     */
    public final BaseApplication application;
}
