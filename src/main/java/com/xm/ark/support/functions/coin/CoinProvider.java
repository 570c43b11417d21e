/*
 * Implements the coin and withdrawal service as one shared instance. Each ICoinService operation
 * here wraps its work in a task or lambda and hands it to runAfterLogin. runAfterLogin runs the
 * task at once when a WeChat user id is known, and logs in through IUserService first when it is
 * not. Coin requests use coinNetController and withdrawals use withdrawNetController. The results
 * and errors handled in this class end in deliverResult or deliverError, which post the listener
 * call through ThreadUtils.runInUIThread. Static helpers and the public hooks onJsonResponse and
 * onRequestError let the separate listener classes reach that delivery path.
 */
package com.xm.ark.support.functions.coin;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.coin.bean.OperateCoinInfo;
import com.xm.ark.support.functions.coin.bean.UserCoinInfo;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.xm.ark.support.functions.common.CommonResp;
import com.xm.ark.support.functions.withdraw.controller.WithdrawNetController;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AddCoinTask;
import unnamed.AdStatisticsCache;
import unnamed.AllWithdrawListTask;
import unnamed.AppContextProvider2;
import unnamed.ApplyWithdrawIdListener;
import unnamed.ApplyWithdrawListener;
import unnamed.CoinAddTask;
import unnamed.CoinConfigListTask;
import unnamed.CoinConfigTask;
import unnamed.CoinDetailTask;
import unnamed.CoinProviderErrorHandler;
import unnamed.DeliverErrorTask;
import unnamed.DeliverResultTask;
import unnamed.GenerateCoinTask;
import unnamed.LoginFailureCallback;
import unnamed.SafeDecrypt;
import unnamed.SubtractCoinTask;
import unnamed.WithdrawApplyByIdTask;
import unnamed.WithdrawApplyTask;
import unnamed.WithdrawListTask;

/**
 * 金币相关服务
 */
public class CoinProvider implements ICoinService {
    /**
     * Created once, when the singleton is built, from whatever context AppContextProvider2 returns
     * at that moment. fetchUserCoinInfo sends the user coin query through it.
     */
    public final CoinNetController coinNetController = new CoinNetController(AppContextProvider2.getContext());
    /**
     * Created from the same context at construction; applyWithdraw and applyWithdrawById send
     * withdrawal applications through it.
     */
    public final WithdrawNetController withdrawNetController = new WithdrawNetController(AppContextProvider2.getContext());

    /**
     * Returns the instance held by InnerCoinProvider. The JVM creates it when that holder class is
     * first initialized, which happens once even under concurrent calls.
     */
    public static CoinProvider getInstance() {
        CoinProvider instance = InnerCoinProvider.instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return instance;
    }

    /**
     * Static bridge the Volley and login listener classes use to route an error to deliverError on
     * the given provider; it adds no handling of its own.
     */
    public static void handleError(CoinProvider provider, VolleyError volleyError,
                                   CallBackErrorListener errorListener) {
        provider.deliverError(volleyError, errorListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Static bridge that lets CoinProvider$5 call applyWithdraw after a successful WeChat
     * authorization, with the same user id, user name and listeners.
     */
    public static void applyWithdrawAfterLogin(CoinProvider provider, String userId, String userName,
                                               CallBackListener callBackListener,
                                               CallBackErrorListener errorListener) {
        provider.applyWithdraw(userId, userName, callBackListener, errorListener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 用户未登录时先登录再执行任务
     */
    public final void runAfterLogin(final Runnable runnable) {
        // If no IUserService is registered, the runnable never runs and neither listener is
        // called.
        IUserService iUserService = ModuleService.getService(IUserService.class);
        if (iUserService != null) {
            WxUserLoginResult wxUserLoginResult = iUserService.getWxUserInfo();
            // A user counts as logged in only when a WeChat result exists and its user id is
            // non-null. An empty id string still passes this check.
            if (wxUserLoginResult == null || wxUserLoginResult.getUserId() == null) {
                // The success callback runs the runnable without inspecting the login result, on
                // whichever thread IUserService calls it. On failure, the runnable is handed to
                // LoginFailureCallback instead.
                iUserService.loginByAdHead(result -> {
                    runnable.run();
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }, new LoginFailureCallback(runnable));
            } else {
                // Already logged in, so the task runs synchronously on the caller's thread before
                // runAfterLogin returns.
                runnable.run();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 提现申请
     */
    @Override
    public void withdrawApplyWithdrawId(String userId,
                                        String alipayAccount,
                                        CallBackListener<CommonResp> callBackListener,
                                        CallBackErrorListener errorListener) {
        // Defers the withdrawal until runAfterLogin has a logged-in user. The task carries both
        // listeners so it can report either outcome.
        runAfterLogin(new WithdrawApplyTask(this, userId, alipayAccount, callBackListener, errorListener));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 提现申请
     */
    @Override
    public void withdrawApplyWithdrawId(int id, String userId, String alipayAccount,
                                        CallBackListener<CommonResp> callBackListener,
                                        CallBackErrorListener errorListener) {
        // Same deferral as the overload above, with the withdrawal id also carried by
        // WithdrawApplyByIdTask.
        runAfterLogin(new WithdrawApplyByIdTask(this, id, userId, alipayAccount, callBackListener, errorListener));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 获取提现列表
     */
    @Override
    public void getAllWithdrawList(String userId, CallBackListener<JSONArray> callBackListener, CallBackErrorListener errorListener) {
        // The task takes errorListener before callBackListener, the reverse of this method's
        // parameter order; keep that order when editing the call.
        runAfterLogin(new AllWithdrawListTask(this, userId, errorListener, callBackListener));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取提现列表
     */
    @Override
    public void getWithdrawList(String userId, CallBackListener<JSONArray> callBackListener, CallBackErrorListener errorListener) {
        // Same deferral and argument order as getAllWithdrawList, but through WithdrawListTask.
        runAfterLogin(new WithdrawListTask(this, userId, errorListener, callBackListener));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取用户金币数量
     */
    @Override
    public void getUserCoinInfo(String userId, CallBackListener<UserCoinInfo> callBackListener, CallBackErrorListener errorListener) {
        // The lambda captures all three arguments; once login is settled, fetchUserCoinInfo issues
        // the request and routes the reply back through this provider.
        runAfterLogin(() -> fetchUserCoinInfo(userId, errorListener, callBackListener));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    
    /**
     * Shared success path: the result is wrapped with its listener in DeliverResultTask and handed
     * to ThreadUtils.runInUIThread, not passed to the listener directly.
     */
    public final void deliverResult(Object result, CallBackListener callBackListener) {
        ThreadUtils.runInUIThread(new DeliverResultTask(callBackListener, result));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 增加金币
     */
    @Override
    public void addCoin(String appName, int coinCount, Double rate, String extraInfo, CallBackListener<OperateCoinInfo> callBackListener, CallBackErrorListener errorListener) {

        // The ad record is looked up only for a non-empty extraInfo, which serves as the key into
        // AdStatisticsCache.adBeans.
        AdStatisticsCache adStatisticsCache = AdStatisticsCache.getInstance();
        StatisticsAdBean adBean;
        if (TextUtils.isEmpty(extraInfo)) {
            adBean = null;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            adBean = adStatisticsCache.adBeans.get(extraInfo);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        // Falls back to the plain AddCoinTask whenever no ad record is found. A null or empty
        // extraInfo gives adBean null, and so does a key missing from adBeans; ad data is sent
        // only for a cached key.
        if (extraInfo == null || adBean == null) {
            runAfterLogin(new AddCoinTask(this, appName, coinCount, rate, errorListener, callBackListener));
        } else {
            String placementId = adBean.getPlacementId();
            String adPositionType = String.valueOf(adBean.getAdPositionType());
            // The true eCPM is read as a double. It goes into CoinAddTask with extraInfo, the
            // placement, source and position ids, and the position type, which was turned into
            // text just above.
            double ecPM = adBean.getTrueEcpm();
            String sourceId = adBean.getSourceId();
            String adPosId = adBean.getAdPosId();
            runAfterLogin(new CoinAddTask(this, appName, coinCount, rate, extraInfo, ecPM, placementId,
                    adPositionType, sourceId, adPosId, errorListener, callBackListener));
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 扣除金币
     */
    @Override
    public void subtractCoin(String appName, int coinCount, Double rate, CallBackListener<OperateCoinInfo> callBackListener, CallBackErrorListener errorListener) {
        // Deferred behind login; the app name, count and rate go unchanged into SubtractCoinTask,
        // error listener first.
        runAfterLogin(new SubtractCoinTask(this, appName, coinCount, rate, errorListener, callBackListener));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 查询用户金币详情
     */
    @Override
    public void getUserCoinDetailInfo(String userId, CallBackListener<JSONArray> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(new CoinDetailTask(this, userId, errorListener, callBackListener));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 生成金币
     */
    @Override
    public void generateCoin(String imei, int multiple, CallBackListener<JSONObject> callBackListener, CallBackErrorListener errorListener) {
        // Deferred behind login; the imei and multiple pass unchanged to GenerateCoinTask.
        runAfterLogin(new GenerateCoinTask(this, imei, multiple, errorListener, callBackListener));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 获取金币配置列表
     */
    @Override
    public void getCoinConfigList(CallBackListener<List<CoinConfig>> callBackListener, CallBackErrorListener errorListener) {
        // Takes no user id, yet CoinConfigListTask still waits for login before it runs.
        runAfterLogin(new CoinConfigListTask(this, errorListener, callBackListener));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 根据id查询金币配置
     */
    @Override
    public void getCoinConfig(String id, CallBackListener<CoinConfig> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(new CoinConfigTask(this, id, errorListener, callBackListener));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Sends a withdrawal application straight to withdrawNetController without any login check;
     * CoinProvider$5 reaches it only after authorization succeeds. ApplyWithdrawListener handles
     * the reply, and failures go through reportWithdrawApplyError to deliverError.
     */
    public final void applyWithdraw(String userId, String userName,
                                    CallBackListener<CommonResp> callBackListener,
                                    CallBackErrorListener errorListener) {
        withdrawNetController.withdrawApplyWithdrawId(userId, userName,
                new ApplyWithdrawListener(this, errorListener, callBackListener),
                errorDirect -> reportWithdrawApplyError(errorListener, errorDirect));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Delivers the JSONObject as the result without parsing it; this is the path behind
     * onJsonResponse.
     */
    private void deliverJsonResult(CallBackErrorListener errorListener, CallBackListener callBackListener, JSONObject jsonObject) {
        deliverResult(jsonObject, callBackListener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Sends the coin query for user id s. On success, deliverUserCoinInfo parses the reply; on
     * failure, CoinProviderErrorHandler receives the error along with this provider and the error
     * listener.
     */
    private void fetchUserCoinInfo(String s, CallBackErrorListener errorListener, CallBackListener callBackListener) {
        coinNetController.getUserCoinInfo(s, jsonObject -> deliverUserCoinInfo(errorListener, callBackListener, jsonObject),
                new CoinProviderErrorHandler(this, errorListener));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void forwardError(CallBackErrorListener callBackErrorListener, VolleyError volleyError) {
        deliverError(volleyError, callBackErrorListener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Sends the application for the given withdrawal id straight to withdrawNetController, with no
     * login check; the WeChat and Ali login callbacks call it after login succeeds.
     * ApplyWithdrawIdListener handles the reply, and reportWithdrawIdError forwards failures to
     * deliverError.
     */
    public final void applyWithdrawById(int id, String userId, String userName,
                                        CallBackListener<CommonResp> callBackListener,
                                        CallBackErrorListener errorListener) {
        withdrawNetController.withdrawApplyWithdrawId(id, userId, userName,
                new ApplyWithdrawIdListener(this, errorListener, callBackListener),
                errorIn -> reportWithdrawIdError(errorListener, errorIn));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void reportWithdrawIdError(CallBackErrorListener callBackErrorListener, VolleyError volleyError) {
        deliverError(volleyError, callBackErrorListener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void deliverUserCoinInfo(CallBackErrorListener callBackErrorListener, CallBackListener callBackListener, JSONObject jsonObject) {
        // The coin data sits in one string field of the reply. optString reads it and fastjson
        // parses it into UserCoinInfo before delivery; the other fields of the JSONObject are not
        // read.
        deliverResult((UserCoinInfo) JSON.parseObject(jsonObject.optString(SafeDecrypt.decrypt("")), UserCoinInfo.class), callBackListener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void reportWithdrawApplyError(CallBackErrorListener callBackErrorListener, VolleyError volleyError) {
        deliverError(volleyError, callBackErrorListener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Shared failure path, mirroring deliverResult: the error and its listener go into
     * DeliverErrorTask, which is handed to ThreadUtils.runInUIThread.
     */
    public final void deliverError(VolleyError volleyError, CallBackErrorListener callBackErrorListener) {
        ThreadUtils.runInUIThread(new DeliverErrorTask(callBackErrorListener, volleyError));
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Public hook through which outside helpers report a request error; it ends in deliverError.
     */
    public void onRequestError(CallBackErrorListener callBackErrorListener, VolleyError volleyError) {
        forwardError(callBackErrorListener, volleyError);
    }

    public void onJsonResponse(CallBackErrorListener callBackErrorListener, CallBackListener callBackListener, JSONObject jsonObject) {
        deliverJsonResult(callBackErrorListener, callBackListener, jsonObject);
    }

    /**
     * Holder class whose static field is initialized only when getInstance first reads it, which
     * gives lazy creation without explicit synchronization.
     */
    public static class InnerCoinProvider {
        public static final CoinProvider instance = new CoinProvider();
    }
}
