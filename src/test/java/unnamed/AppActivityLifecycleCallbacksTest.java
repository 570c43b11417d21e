/*
 * Launches the web-view activity and follows it through the app's lifecycle callbacks. While it is
 * shown, the application's activity count is 1, ActivityStack marks the app as foreground with the
 * activity on top, and the web view has a CustomWebInterface registered under DWebView's interface
 * name. Moving the activity down to CREATED stops it: the count drops to 0, a stop time other than
 * -1 is recorded, and the foreground flag is cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.obraren.tools.sceneadsdk.CustomWebInterface;
import com.starbaba.template.application.BaseApplication;
import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class AppActivityLifecycleCallbacksTest {

    @Test
    public void aWebPageGetsTheJsBridgeAndMovesTheAppToTheForegroundAndBack() {
        BaseApplication app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<CommonWebViewActivity> page = ActivityScenario.launch(CommonWebViewActivity.class)) {
            assertEquals(1, app.activityCount);
            assertTrue(ActivityStack.getInstance().foreground);
            page.onActivity(activity -> {
                WebView webView = activity.findViewById(R.id.swipe_target);
                assertTrue(shadowOf(webView).getJavascriptInterface(DWebView.INTERFACE_NAME) instanceof CustomWebInterface);
                assertSame(activity, ActivityStack.getInstance().activities.peek());
            });
            // Going from RESUMED down to CREATED runs onPause and onStop but not onDestroy, so
            // only the stop path is checked here.
            page.moveToState(Lifecycle.State.CREATED);
            assertEquals(0, app.activityCount);
            assertNotEquals(-1, app.lastStopTime);
            assertFalse(ActivityStack.getInstance().foreground);
        }
    }
}
