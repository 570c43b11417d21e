/*
 * A single shared router that hands out app-wide services and settings. Service interfaces are
 * looked up through ARouter, either by class or by route path. Small stateless wrappers read the
 * activation time from preferences, the product id from string resources, and the SDK key, secret
 * and login state from AppContextProvider2. A new wrapper is made on each call, and it reads
 * current values every time one of its methods runs.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.router.service.IForceUpgradeService;
import com.obraren.tool.router.service.ILaunchModuleService;
import com.obraren.tool.router.service.IToolScreenService;
import com.obraren.tools.arouter.IModuleVariantService;
import com.obraren.weather.R;

public final class ServiceRouter2 {
    private static final ServiceRouter2 instance = new ServiceRouter2();
    public static final String activationTimeKey = "activation_time";

    public static final class AppConfigInfo {
        public String getServerUrl() {
            return "";
        }

        public String getTestServerUrl() {
            return "";
        }

        /**
         * Returns 0 when no activation time has been stored under activationTimeKey.
         */
        public long getActivationTime() {
            return PreferenceStore.getLong(activationTimeKey, 0L);
        }
    }

    public static final class ProductInfo {
        public String getPrdId() {
            // AnimationHelper.application must be set before this is called.
            return AnimationHelper.application.getString(R.string.prd_id);
        }
    }

    public static ServiceRouter2 getInstance() {
        return instance;
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static ServiceRouter2 get() {
        return instance;
    }

    // the app's key and secret with the maker's backend, as the SDK was started with them
    public static final class SdkConfig {
        public String getAppKey() {
            return AppContextProvider2.getSdkParams().getAppKey();
        }

        public String getAppSecret() {
            return AppContextProvider2.getSdkParams().getAppSecret();
        }
    }

    public SdkConfig getConfig() {
        return new SdkConfig();
    }

    /**
     * Looks up the same interface as getLaunchModuleService, but is typed only as IProvider.
     */
    public IProvider getAppService() {
        return ARouter.getInstance().navigation(ILaunchModuleService.class);
    }

    public IForceUpgradeService getForceUpgradeService() {
        return ARouter.getInstance().navigation(IForceUpgradeService.class);
    }

    public AppConfigInfo getAppConfig() {
        return new AppConfigInfo();
    }

    public ProductInfo getProductInfo() {
        return new ProductInfo();
    }

    public static final class AccountManager {
        public boolean isLoggedIn() {
            return AppContextProvider2.isLoggedIn();
        }
    }

    public Object findService(String path) {
        // A null or empty path returns null without asking ARouter. Any other path builds the
        // route and returns whatever object navigation resolves it to.
        return TextUtils.isEmpty(path) ? null : ARouter.getInstance().build(path).navigation();
    }

    public AccountManager getAccountManager() {
        return new AccountManager();
    }

    public ILaunchModuleService getLaunchModuleService() {
        return ARouter.getInstance().navigation(ILaunchModuleService.class);
    }

    public IToolScreenService getToolScreenService() {
        // The cast lets a null lookup pass through as null.
        return (IToolScreenService) findService("/toolscreen/provider/ToolScreenService");
    }

    public IModuleVariantService getVariantService() {
        return ARouter.getInstance().navigation(IModuleVariantService.class);
    }
}
