/*
 * Turns ad cache, error, bidding and tracking events into debug log lines under one tag. The two
 * tracking phases build a JSON object from TrackingData and pass it to the instance report.
 */
package unnamed;

import android.util.Log;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计上报（统计后台不可用，记入日志）
 */
public final class AdStatisticsReporter {
    public static final String TAG = "AdStatistics";

    private static final AdStatisticsReporter INSTANCE = new AdStatisticsReporter();

    private AdStatisticsReporter() {
    }

    public static AdStatisticsReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, JSONObject properties) {
        // The properties are printed through JSONObject.toString, and a null object prints as
        // "null".
        Log.d(TAG, event + " " + properties);
    }

    // 缓存池事件：type 3 为展示后放回缓存池
    public static void report(StatisticsAdBean statisticsAdBean, String cacheKey, int type, String positionId) {
        Log.d(TAG, "cache event " + type + " of " + cacheKey + " position " + positionId
                + " source " + statisticsAdBean.getSourceId() + " ecpm " + statisticsAdBean.getTrueEcpm());
    }

    // 请求配置失败
    public static void report(ErrorReport errorReport) {
        Log.d(TAG, "error " + errorReport.code + " " + errorReport.message);
    }

    // 竞价结果：胜出或落败时的价格（分）
    public static void reportBidding(StatisticsAdBean statisticsAdBean, boolean win, int priceCents) {
        Log.d(TAG, (win ? "bidding win " : "bidding loss ") + statisticsAdBean.getAdPosId() + " price " + priceCents);
    }

    // 埋点：开始请求、加载结果
    public static void reportStart(TrackingData data) {
        reportPhase(data, "start");
    }

    public static void reportLoad(TrackingData data) {
        reportPhase(data, "load");
    }

    /**
     * Shared path of reportStart and reportLoad: the data fields go in first and the phase last.
     * If fillJson throws a JSONException, the phase key is skipped, but the partly filled object
     * is still reported.
     */
    private static void reportPhase(TrackingData data, String phase) {
        JSONObject properties = new JSONObject();
        try {
            fillJson(data, properties);
            properties.put("phase", phase);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event name passed is the tag itself, so the phase is visible only inside the
        // properties.
        getInstance().report(TAG, properties);
    }

    /**
     * Copies each TrackingData field under a fixed snake_case key. JSONObject.put with a null
     * value removes that key, so absent fields simply do not appear in the output.
     */
    public static void fillJson(TrackingData data, JSONObject json) throws JSONException {
        json.put("session_id", data.getSessionId());
        json.put("position", data.posKey);
        json.put("position_type_name", data.positionTypeName);
        json.put("v_position", data.vPosId);
        json.put("v_position_name", data.vadPosName);
        json.put("stg_id", data.stgId);
        json.put("stg_name", data.stgName);
        json.put("crowd_id", data.crowdId);
        json.put("source_tag", data.sourceTag);
        json.put("start_tag", data.startTag);
        json.put("priority", data.priority);
        json.put("has_ad", data.hasAd);
        json.put("ecpm", data.ecpm);
        json.put("result", data.result);
        json.put("error_type", data.errorType);
        json.put("error_message", data.errorMessage);
    }
}
