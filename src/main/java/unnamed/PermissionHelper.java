/*
 * Singleton that requests one runtime permission through PermissionUtils and then runs the
 * caller's success or failure Runnable. The last ask time and last settings time are loaded from
 * SharePrefenceUtils when the instance is built, and recordRequestTime keeps them current. During
 * a request, showMessage schedules message 1 on PermissionLaunchHelper's handler with a 500 ms
 * delay. clearMessage cancels that pending launch once a result arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.List;

/**
 *
 * 权限请求帮助类:
 *
 */
public class PermissionHelper {

    public PermissionHelper() {
        SharePrefenceUtils utils = new SharePrefenceUtils(
                AppContextProvider2.getAppContext(), SafeDecrypt.decrypt("")
        );
        lastAskTime = utils.getLong(SafeDecrypt.decrypt(""));
        lastSettingTime = utils.getLong(SafeDecrypt.decrypt(""));

        messageHandler = new PermissionLaunchHelper();
    }

    public static final String TAG = SafeDecrypt.decrypt("");

    public long lastAskTime;
    public long lastSettingTime;

    public static PermissionHelper instance;

    public PermissionLaunchHelper messageHandler;


    public void requestPermission(Activity activity, String message, Runnable successCall, Runnable failCall) {
        // If the permission is already granted, successCall runs at once, with no prompt, message
        // or timestamp change.
        boolean granted = ContextCompat.checkSelfPermission(
                activity, SafeDecrypt.decrypt("")
        ) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            successCall.run();
            return;
        }

        // 24*60*60*1000 is 86,400,000 ms. If the settings time was recorded less than a day ago,
        // no prompt is shown: failCall runs, a toast appears and the app's settings page opens as
        // a new task. A stored value of 0 skips this branch.
        if (lastSettingTime != 0 && System.currentTimeMillis() - lastSettingTime < 24 * 60 * 60 * 1000) {
            //上次设置处理权限未超过1天
            SafeDecrypt.decrypt("");
            failCall.run();
            ToastUtils.showLong(SafeDecrypt.decrypt(""));
            //跳转到设置-应用权限管理 界面
            Intent intent1 = new Intent(SafeDecrypt.decrypt(""));
            Uri uri = Uri.fromParts(SafeDecrypt.decrypt(""), activity.getPackageName(), null);
            intent1.setData(uri);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent1);
            return;
        }

        // The time is recorded before prompting. The key decides whether lastAskTime or
        // lastSettingTime is updated in memory.
        recordRequestTime(SafeDecrypt.decrypt(""));

        showMessage(TextUtils.isEmpty(message) ? SafeDecrypt.decrypt("") : message);

        // Marks when the prompt starts, so onDenied can measure how quickly the result came back.
        long t0 = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(SafeDecrypt.decrypt("")))
        .rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                // Whenever the library asks for a rationale, the request is simply repeated.
                shouldRequest.again(true);
            }
        })
        .callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                clearMessage();
                successCall.run();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                clearMessage();

                boolean deniedForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                boolean deniedDenied = permissionsDenied != null && permissionsDenied.size() > 0;
                //两种都有
                if (deniedForever && deniedDenied) {
                    //连续拒绝 + 点击了拒不再提示,开始跳转二级页面
                    if (System.currentTimeMillis() - t0 < 500) {
                        //跳转到设置-应用权限管理 界面
                        ToastUtils.showLong(SafeDecrypt.decrypt(""));
                        Intent intent1 = new Intent(SafeDecrypt.decrypt(""));
                        Uri uri = Uri.fromParts(SafeDecrypt.decrypt(""), activity.getPackageName(), null);
                        intent1.setData(uri);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent1);
                    }
                }
                failCall.run();
            }
        })
         .theme(ScreenUtils::setFullScreen)
         .request();

    }

    /**
     * Creates the shared helper on first use. It checks again inside the class lock, so concurrent
     * first callers build at most one instance.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    public void showMessage(String msg) {
        messageHandler.cancelPendingLaunch();
        messageHandler.extraText = msg;
        Message msg1 = messageHandler.handler.obtainMessage(1);
        messageHandler.handler.sendMessageDelayed(msg1, 500L);
    }

    public void clearMessage() {
        messageHandler.cancelPendingLaunch();
    }

    /**
     * 保存权限请求时间到本地
     */
    public void recordRequestTime(String key) {
        // Writes the current time under the given key in the same preference store. A key matching
        // neither comparison is still saved but changes neither field.
        long t0 = System.currentTimeMillis();
        SharePrefenceUtils utils = new SharePrefenceUtils(
                AppContextProvider2.getAppContext(), SafeDecrypt.decrypt("")
        );
        utils.putLong(key, t0);
        if (SafeDecrypt.decrypt("").equals(key)) {
            lastAskTime = t0;
        } else if (SafeDecrypt.decrypt("").equals(key)) {
            lastSettingTime = t0;
        }
    }
}
