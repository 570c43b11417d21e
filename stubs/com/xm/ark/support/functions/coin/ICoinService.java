/*
 * Declares coin, rule and withdrawal operations; each takes a success callback typed to its result
 * and an error callback, and withdrawApplyWithdrawId has a second form with an int id.
 */
package com.xm.ark.support.functions.coin;

import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.coin.bean.OperateCoinInfo;
import com.xm.ark.support.functions.coin.bean.UserCoinInfo;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.xm.ark.support.functions.common.CommonResp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the maker's SDK coin service interface (coins, their rules and withdrawals).
 */
public interface ICoinService {
    void withdrawApplyWithdrawId(String userId, String alipayAccount, CallBackListener<CommonResp> callBackListener,
                                 CallBackErrorListener errorListener);

    void withdrawApplyWithdrawId(int id, String userId, String alipayAccount, CallBackListener<CommonResp> callBackListener,
                                 CallBackErrorListener errorListener);

    void getAllWithdrawList(String userId, CallBackListener<JSONArray> callBackListener, CallBackErrorListener errorListener);

    void getWithdrawList(String userId, CallBackListener<JSONArray> callBackListener, CallBackErrorListener errorListener);

    void getUserCoinInfo(String userId, CallBackListener<UserCoinInfo> callBackListener, CallBackErrorListener errorListener);

    void addCoin(String appName, int coinCount, Double rate, String extraInfo, CallBackListener<OperateCoinInfo> callBackListener,
                 CallBackErrorListener errorListener);

    void subtractCoin(String appName, int coinCount, Double rate, CallBackListener<OperateCoinInfo> callBackListener,
                      CallBackErrorListener errorListener);

    void getUserCoinDetailInfo(String userId, CallBackListener<JSONArray> callBackListener, CallBackErrorListener errorListener);

    void generateCoin(String imei, int multiple, CallBackListener<JSONObject> callBackListener, CallBackErrorListener errorListener);

    void getCoinConfigList(CallBackListener<List<CoinConfig>> callBackListener, CallBackErrorListener errorListener);

    void getCoinConfig(String id, CallBackListener<CoinConfig> callBackListener, CallBackErrorListener errorListener);
}
