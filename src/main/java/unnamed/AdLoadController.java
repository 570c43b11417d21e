/*
 * Contract for a component that loads an ad through an AdLoader, reports failures through a
 * LoadCallback and is ranked by priority.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public interface AdLoadController {

    /**
     * @param adLoader  广告加载器
     */
    void loadAd(AdLoader adLoader, LoadCallback balancerLoadCallback);


    void setLoadCallback(LoadCallback balancerLoadCallback);


    interface LoadCallback {
        void onError(String errorMessage);
    }

    /**
     * 优先级
     */
    int getPriority();
}
