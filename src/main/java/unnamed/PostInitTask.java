/*
 * When run, sends the analytics events the Sensors Data SDK has queued.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public final class PostInitTask implements Runnable {
    @Override
    public void run() {
        SensorsDataAPI.sharedInstance().flush();
    }
}
