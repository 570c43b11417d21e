/*
 * Singleton, created lazily, that wraps a GlobalConfigNetController; requestHighEcpmConfig passes
 * the listener straight to the controller. getInstance uses double-checked locking on a volatile
 * field, so concurrent first calls build one instance, and the context of the first call is the
 * one kept.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.controller.GlobalConfigNetController;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.base.net.ICommonRequestListener;

/**
 * 从广告后台请求高价值广告位配置
 */
public final class ConfigRepository {
    public static volatile ConfigRepository instance;
    public final GlobalConfigNetController controller;

    public ConfigRepository(Context context) {
        // Building from the application context keeps any Activity out of the long-lived
        // singleton.
        this.controller = new GlobalConfigNetController(context.getApplicationContext());
    }

    public static ConfigRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building a second instance.
                if (instance == null) {
                    instance = new ConfigRepository(context);
                }
            }
        }
        return instance;
    }

    public void requestHighEcpmConfig(ICommonRequestListener<HighEcpmPositionConfigBean> listener) {
        controller.requestHighEcpmConfig(listener);
    }
}
