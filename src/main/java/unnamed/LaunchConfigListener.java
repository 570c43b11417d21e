/*
 * Handles a Volley response carrying a list of config beans during launch. It finds the first bean
 * with code 296, parses its config JSON with fastjson, and stores one string field in
 * AppGlobalState.variantCode. It also saves that value through PreferenceStore. It then continues
 * the launch: with ads enabled it tells the presenter the config is ready, otherwise it goes
 * straight to the main screen.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.starbaba.template.module.launch.LaunchActivity;
import com.obraren.weather.model.bean.AbValueBean;

import java.util.List;
import java.util.Objects;

public final class LaunchConfigListener implements Response.Listener {
    public final LaunchActivity activity;

    public LaunchConfigListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        LaunchActivity activity = this.activity;
        List list = (List) response;
        Objects.requireNonNull(activity);
        // A null or empty list skips parsing, but the launch still proceeds below.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AbValueBean bean = (AbValueBean) list.get(i);
                // The break means only the first bean with code 296 is used.
                if (bean.getCode() == 296) {
                    AppGlobalState.variantCode = JSON.parseObject(bean.getConfigData()).getString(SafeDecrypt.decrypt(""));
                    PreferenceStore.putString(SafeDecrypt.decrypt(""), AppGlobalState.variantCode);
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                    String variantCode = AppGlobalState.variantCode;
                    break;
                }
            }
        }
        // This runs whether or not a matching bean was found, so the launch continues even without
        // the config value.
        if (activity.adEnabled) {
            activity.presenter.onConfigReady();
        } else {
            activity.navigateToMain();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
