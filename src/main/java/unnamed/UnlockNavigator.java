package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.location.dialog.ChargeVipDialog;

// a locked feature was tapped: nobody is a member, so the page in view offers the membership
public final class UnlockNavigator {
    public static void navigate(int type, int source, int position) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && !MembershipManager.getMemberInfo().isMember()) {
            new ChargeVipDialog(activity).show();
        }
    }
}
