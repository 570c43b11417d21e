/*
 * Reacts to integer ad states for the lottery activity. State 11 marks the ad hidden, cancels a
 * pending resume on the activity's handler, and calls the ad worker if the ad is loaded. State 12
 * marks the ad visible and, when resumes are enabled, posts one and flags it as pending. Any other
 * value leaves the activity unchanged.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.starbaba.web.handle.lottery.LotteryAdActivity;
import com.xm.ark.adcore.core.AdWorker;

import java.util.Objects;

public final class LotteryAdStateObserver implements Observer {

    public final LotteryAdActivity activity;

    @Override
    public final void onChanged(final Object state) {
        LotteryAdActivity activity = this.activity;
        // A value that is not an Integer throws ClassCastException here, and a null value throws
        // at the equals call below.
        Integer state2 = (Integer) state;
        Objects.requireNonNull(activity);
        if (state2.equals(11)) {
            activity.adVisible = false;
            if (activity.pendingResume) {
                activity.pendingResume = false;
                ThreadHelper.cancel(activity.handler);
            }
            if (activity.adLoaded) {
                AdWorker w = activity.adWorker;
                if (w != null) {
                    w.oo0o0Oo(activity);
                }
            }
        } else {
            if (state2.equals(12)) {
                activity.adVisible = true;
                if (activity.resumeEnabled) {
                    activity.pendingResume = true;
                    ThreadHelper.post(activity.handler);
                }
            }
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }

    }

    public LotteryAdStateObserver(LotteryAdActivity activity) {
        this.activity = activity;
    }

}
