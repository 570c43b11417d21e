/*
 * Starts the permission statement activity when a message with what 1 reaches a main-thread
 * handler, and lets callers cancel that pending launch. The handler reads extraText from its
 * enclosing instance at dispatch time, so whatever value is set before the message runs is the one
 * sent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xm.ark.standard.PermissionStatementActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动打开权限声明弹框
 */
public class PermissionLaunchHelper {
    public static String getExtraText(PermissionLaunchHelper permissionLaunchHelper) {
        String str = permissionLaunchHelper.extraText;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    /**
     * Bound to the main looper, so handleMessage and the activity start run on the UI thread
     * whichever thread sends the message.
     */
    public Handler handler = new LaunchHandler(Looper.getMainLooper());

    public void cancelPendingLaunch() {
        handler.removeMessages(1);
        // Posted sticky, so a subscriber that registers after this call still receives the event.
        EventBus.getDefault().postSticky(new PermissionStatementActivity.StatementEvent());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String extraText;

    public class LaunchHandler extends Handler {
        public LaunchHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Context context = AppContextProvider2.getAppContext();
                Intent intent = new Intent();
                // The context comes from AppContextProvider2 rather than an activity, and starting
                // an activity from a non-activity context requires this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionStatementActivity.class);
                intent.putExtra(SafeDecrypt.decrypt(""), PermissionLaunchHelper.getExtraText(PermissionLaunchHelper.this));
                context.startActivity(intent);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }
}
