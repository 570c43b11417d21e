/*
 * Drives the membership flow inside a launched web page activity. Going to a locked feature must
 * show the charge-VIP dialog with its tips text. The page's JavaScript bridge is then taken from
 * the WebView shadow, and its commodity-list and pay handlers are called directly with capturing
 * callbacks. The main looper is drained once so queued answers arrive before the checks. The
 * commodity answer must be JSON with code 0 and null data, the pay callback must not fire, and
 * member info must still report no membership.
 */
package com.obraren.weather.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.obraren.location.dialog.ChargeVipDialog;
import com.obraren.tools.sceneadsdk.CustomWebInterface;
import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.support.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MembershipManager;
import unnamed.UnlockNavigator;
import wendu.dsbridge.DWebView;

/** Membership: a locked feature offers it, and the membership page's commodity query and purchase end unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @Test
    public void aLockedFeatureOffersMembershipAndTheShopEndsUnpaidWithNobodyAMember() throws Exception {
        try (ActivityScenario<CommonWebViewActivity> page = ActivityScenario.launch(CommonWebViewActivity.class)) {
            page.onActivity(activity -> {
                // The arguments 5, 0, 0 are passed as they stand; the test relies on this call
                // showing the offer dialog at once, since the latest dialog is read right after.
                UnlockNavigator.navigate(5, 0, 0);
                Dialog offer = ShadowDialog.getLatestDialog();
                assertTrue(offer instanceof ChargeVipDialog && offer.isShowing());
                TextView tips = offer.findViewById(com.obraren.weather.R.id.tv_content);
                assertEquals(activity.getString(com.obraren.weather.R.string.charge_vip_tips), tips.getText().toString());

                WebView web = activity.findViewById(R.id.swipe_target);
                // The cast fails with ClassCastException if any other object is registered under
                // DWebView.INTERFACE_NAME.
                CustomWebInterface bridge = (CustomWebInterface) shadowOf(web).getJavascriptInterface(DWebView.INTERFACE_NAME);
                // One-element arrays let the lambdas store results, because captured locals must
                // be effectively final.
                String[] answer = {null};
                bridge.queryCommodityList(null, data -> answer[0] = data);
                String[] paid = {null};
                bridge.wechatPay(new JSONObject(), data -> paid[0] = data);
                // Answers may be posted to the main looper, so it is idled before anything is
                // read.
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    JSONObject json = new JSONObject(answer[0]);
                    assertEquals(0, json.getInt("code"));
                    assertTrue(json.isNull("data"));
                } catch (Exception e) {
                    // Parse or lookup failures, including a null answer, are rethrown with the raw
                    // answer as the message.
                    throw new AssertionError(answer[0], e);
                }
                // Null means the pay handler never answered the empty JSON order.
                assertNull(paid[0]);
                assertFalse(MembershipManager.getMemberInfo().isMember());
            });
        }
    }
}
