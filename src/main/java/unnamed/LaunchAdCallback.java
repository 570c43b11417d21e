/*
 * Ad listener for the launch screen that keeps a tag string and, on failure, passes the error
 * message on to the parent AdListener handling.
 */
package unnamed;

import com.starbaba.template.module.launch.LaunchActivity;

public class LaunchAdCallback extends AdListener {

    public final String tag;

    public LaunchAdCallback(LaunchActivity launchActivity, String tag) {
        this.tag = tag;
    }

    @Override
    public void onAdFailed(String errorMessage) {
        super.onAdFailed(errorMessage);
        if (67108864L > TextBuilders.currentTimeAfterCheck("",
                "")) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
