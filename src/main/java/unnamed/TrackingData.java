/*
 * Holds the tracking fields of one ad request as public fields, with a few accessors. getTrackData
 * packs the session id, position and tags into JSON for reporting, and setLoaded keeps fillCount
 * in step with the load outcome. Default values mark what is not known yet: fillCount and
 * errorCode start at -1, and loaded starts null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一次广告请求的埋点数据
 */
public class TrackingData {
    public String posKey;
    public String posName;
    public int positionType;
    public String positionTypeName;
    public String vPosId;
    public String vadPosName;
    public String stgId;
    public String stgName;
    public String crowdId;
    public String sourceTag;
    public String startTag;
    public String sessionId;
    public String lastAdId;
    public String tag;
    public String errorMessage;
    public int priority;
    public int sceneType;
    public int ecpmLevel;
    /**
     * -1 means no load outcome has been recorded; setLoaded sets it to 1 for a fill and 0 for
     * none.
     */
    public int fillCount = -1;
    public int code;
    /**
     * Stays -1 until an error code is stored.
     */
    public int errorCode = -1;
    public int errorType;
    public int resultCode;
    public int result;
    public int state;
    public boolean success;
    public boolean ready;
    public boolean hasAd;
    /**
     * A Boolean rather than a boolean, so that null can mean no outcome has been recorded;
     * getStatsKey and setLoaded both rely on that third state.
     */
    public Boolean loaded;
    public Long firstLoadTime;
    public long showStart;
    public long loadStart;
    public long loadDelay;
    public double ecpm;
    public double ecpmReveal;

    public String getSessionId() {
        return sessionId;
    }

    // 已开始埋点的请求才有埋点数据
    public JSONObject getTrackData() {
        // Without a session id there is nothing to report, so the method returns null rather than
        // an empty object.
        if (sessionId == null) {
            return null;
        }
        JSONObject data = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so any of these four fields that
            // is still null is simply absent from the result.
            data.put("session_id", sessionId);
            data.put("position", posKey);
            data.put("start_tag", startTag);
            data.put("source_tag", sourceTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getStatsKey() {
        // Returns posKey once a load outcome has been recorded, whether true or false; while
        // loaded is null the result is null.
        return loaded == null ? null : posKey;
    }

    public String getPosName() {
        return posName;
    }

    public int getPositionType() {
        return positionType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getFillCount() {
        return fillCount;
    }

    public long getLoadDelay() {
        return loadDelay;
    }

    public void setLoadDelay(long loadDelay) {
        this.loadDelay = loadDelay;
    }

    public void setLoaded(Boolean loaded) {
        this.loaded = loaded;
        // setLoaded(true) makes fillCount 1, setLoaded(false) makes it 0, and setLoaded(null) puts
        // it back to -1.
        this.fillCount = loaded == null ? -1 : (loaded ? 1 : 0);
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setEcpmReveal(double ecpmReveal) {
        this.ecpmReveal = ecpmReveal;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }
}
