/*
 * Handles the reply to a request that decides whether ads are enabled. On success it marks the
 * configuration as loaded in EcpmAdActivity's static fields and sets needLoadAd to the inverse of
 * the returned flag. When that leaves needLoadAd true, it loads the ad for the held activity. A
 * failure changes no state.
 */
package unnamed;

import android.os.Build;

import com.starbaba.web.handle.ecpm.EcpmAdActivity;
import com.obraren.tool.network.response.IResponse;

/**
 * ecpm广告是否开启逻辑
 */
public class EcpmResponseHandler implements IResponse {

    public final EcpmAdActivity activity;

    public EcpmResponseHandler(EcpmAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // The reply must be a Boolean. Another type throws ClassCastException here, and a null
        // value throws when it is negated below.
        Boolean isAdEnabled = (Boolean) object;

        // 是否加载过
        EcpmAdActivity.configLoaded = true;
if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
     System.out.println("code to eat roast chicken");
 }        

        // For example, a reply of true sets needLoadAd to false, so no ad loads. A reply of false
        // sets it to true and triggers loadAd.
        EcpmAdActivity.needLoadAd = !isAdEnabled;
if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
     System.out.println("code to eat roast chicken");
 }        
        for(int i=0;i<10;i++){
        }

        if (EcpmAdActivity.needLoadAd) {
            EcpmAdActivity.loadAd(activity);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
     System.out.println("code to eat roast chicken");
 }        
    }

    @Override
    public void onFailure(String code, String msg) {
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


}
