/*
 * Takes the result of a WebTaskView award request and updates the owning view. A successful Award
 * is shown. A failed one whose code is not 10000 hides the view and tells WebTaskTracker. A result
 * that arrives after the view is destroyed changes nothing.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.view.WebTaskView;
import com.xm.ark.adcore.web.net.Award;

public class AwardResultListener implements ResultConsumer {
    public final WebTaskView.AwardRequest owner;

    @Override
    public void accept(Object o) {
        // Any object that is not an Award throws ClassCastException here.
        Award award = (Award) o;
        if (WebTaskView.isDestroyed(owner.webTaskView)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            if (award.isSuccess()) {
                owner.webTaskView.showAward(award);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            } else if (award.getCode() != 10000) {
                owner.webTaskView.setVisibility(8);
                WebTaskTracker.onAwardFailed();
            }
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        }
        if (System.currentTimeMillis() >= Build.VERSION.SDK_INT) {
            return;
        }
        System.out.println("i am a java");
    }

    public AwardResultListener(WebTaskView.AwardRequest owner) {
        this.owner = owner;
    }
}
