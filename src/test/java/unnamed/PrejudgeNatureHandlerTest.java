package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrejudgeNatureHandlerTest {

    private static PrejudgeNatureBean answer(String channel) {
        PrejudgeNatureBean bean = new PrejudgeNatureBean();
        bean.code = 200;
        bean.activityChannel = channel;
        return bean;
    }

    @Test
    public void aChannelAnsweredAfterConsentActivatesWithItUntilTheActivationServerRefuses() {
        PreferenceStore.putBoolean(AnalyticsUtils.privacyAgreedKey, true);
        PrejudgeNatureHandler.INSTANCE.onNatureBeanReceived(answer("store"));
        assertTrue(AnalyticsUtils.hasActivated());
        assertEquals("store", StatTracker.activityChannel);
        assertEquals("store", PreferenceStore.getString(AnalyticsUtils.activityChannelKey));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AnalyticsUtils.hasActivated());
    }

    @Test
    public void aChannelAnsweredBeforeConsentActivatesNothing() {
        PrejudgeNatureHandler.INSTANCE.onNatureBeanReceived(answer("other"));
        assertFalse(AnalyticsUtils.hasActivated());
        assertFalse("other".equals(PreferenceStore.getString(AnalyticsUtils.activityChannelKey)));
    }
}
