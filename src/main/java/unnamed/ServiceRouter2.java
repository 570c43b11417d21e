package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.router.service.IForceUpgradeService;
import com.obraren.tool.router.service.ILaunchModuleService;

public final class ServiceRouter2 {
    private static final ServiceRouter2 instance = new ServiceRouter2();

    public static ServiceRouter2 getInstance() {
        return instance;
    }

    public IProvider getAppService() {
        return ARouter.getInstance().navigation(ILaunchModuleService.class);
    }

    public IForceUpgradeService getForceUpgradeService() {
        return ARouter.getInstance().navigation(IForceUpgradeService.class);
    }
}
