/*
 * Receives the result of a network request for a lottery callback and reports a callback bean as
 * JSON, built with HTML escaping disabled, through AppContextProvider2.report. On failure the bean
 * gets code 1 and an error message. On success the returned value is taken as a Long timestamp and
 * stored in the encrypt bean, and that bean's JSON is signed with the configured app key and
 * secret to become the callback's signE with code 0. Both beans are shared by the two paths and
 * changed in place.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.starbaba.web.handle.lottery.EncryptBean;
import com.starbaba.web.handle.lottery.LotteryCallbackBean;
import com.obraren.tool.network.response.IResponse;

public final class LotteryResponseHandler implements IResponse {
    public final LotteryCallbackBean callbackBean;
    public final EncryptBean encryptBean;

    @Override
    public void onFailure(String str, String str2) {
        this.callbackBean.setCode(1);
        this.callbackBean.setError_message(SafeDecrypt.decrypt(""));
        AppContextProvider2.report(SafeDecrypt.decrypt(""), new GsonBuilder().disableHtmlEscaping().create().toJson(this.callbackBean));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a Long (or null); any other type throws ClassCastException at this
        // cast.
        signAndReport((Long) obj);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public LotteryResponseHandler(LotteryCallbackBean lotteryCallbackBean, EncryptBean encryptBean2) {
        this.callbackBean = lotteryCallbackBean;
        this.encryptBean = encryptBean2;
    }

    public void signAndReport(Long l) {
        try {
            this.encryptBean.setTimestamp(l);
            String appKey = ServiceRouter2.get().getConfig().getAppKey();
            String appSecret = ServiceRouter2.get().getConfig().getAppSecret();
            // If either the key or the secret is empty, the method returns without reporting, so
            // no callback is sent at all.
            if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)) {
                this.callbackBean.setSignE(SignHelper.getInstance().encrypt(new GsonBuilder().disableHtmlEscaping().create().toJson(this.encryptBean), SafeDecrypt.decrypt(""), appKey, appSecret));
                this.callbackBean.setCode(0);
            } else {
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
        } catch (Exception e) {
            // A failure while signing is only printed; the bean is still reported with whatever
            // code and signE it held before the failure.
            e.printStackTrace();
        }
        AppContextProvider2.report(SafeDecrypt.decrypt(""), new GsonBuilder().disableHtmlEscaping().create().toJson(this.callbackBean));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
