/*
 * Contract for an app-wide service layer. It covers Application-based setup steps (core, logging,
 * ads, analytics, debug mode, push), event tracking and opening a settings screen. It also covers
 * operations that deliver results through IResponse callbacks: config fetch, permission check,
 * HTTP request and user-info query. Logout and cache clearing complete the contract.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;

public interface ServiceInitializer {
    void initApplication(Application application);

    void setLogEnabled(Application application, boolean val);

    void initAds(Application application);

    void initAnalytics(Application application);

    void trackEvent(String key);

    void setDebugMode(Application application, boolean isDebugMode);

    void initPush(Application application);

    void openSettings(Context context);

    void fetchConfig(IResponse<Boolean> response);

    void checkPermission(Context context, IResponse<Boolean> response);

    void sendRequest(Context context, boolean isPost, String url, boolean requestJsonForm, IResponse<Object> response);

    void queryUserInfo(IResponse<JSONObject> response);

    void logout();

    void clearCache();
}
