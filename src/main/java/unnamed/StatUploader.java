/*
 * Packs cached Stat records into one JSON batch and sends it through the StatSink, which is cast
 * to StatCacheNetController for the upload. uploadStats returns early on a null or empty list, and
 * also when no batch could be built. getStatParams builds one event object per Stat and stamps
 * each one with the session id and start time shared by the whole batch.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.TimeCompat;
import com.xm.ark.statistics.cache.net.StatCacheNetController;
import com.xm.ark.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stat uploader.
 *
 */

public final class StatUploader {

    public final StatSink controller;
    /**
     * Milliseconds since device boot, taken from SystemClock.elapsedRealtime at construction and
     * sent with every event this uploader builds.
     */
    public final long startTimeMillis;

    public StatUploader(StatSink controller) {
        this.controller = controller;
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }

    public void uploadStats(List<Stat> stats) {
        if (stats == null || stats.isEmpty()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        JSONObject params = getStatParams(startTimeMillis, stats);
        if (params == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        ((StatCacheNetController) controller).upload(params);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private JSONObject getStatParams(long processStartTime, List<Stat> statList) {

        JSONObject params = new JSONObject();
        //事件集合
        JSONArray eventArray = new JSONArray();
        try {
            // One submit timestamp and one new session id are taken per call, so every event in a
            // batch shares them.
            long statSubmitTime = TimeCompat.currentTimeMillis();


            //current session id
            String currentSessionId = SceneUtil.newSessionId();

            for (Stat bean : statList) {
                JSONObject event = new JSONObject();
                event.put(SafeDecrypt.decrypt(""), bean.eventName);
                event.put(SafeDecrypt.decrypt(""), bean.sessionId);

                JSONObject content;
                // Null or empty content starts a fresh object; otherwise the stored JSON text is
                // parsed, and an unparseable string throws JSONException.
                if (TextUtils.isEmpty(bean.content)) {
                    content = new JSONObject();
                } else {
                    content = new JSONObject(bean.content);
                }
                content.put(SafeDecrypt.decrypt(""), currentSessionId);
                content.put(SafeDecrypt.decrypt(""), processStartTime);
                content.put(SafeDecrypt.decrypt(""), bean.sessionId);

                event.put(SafeDecrypt.decrypt(""), content);

                // Age of the event at submission: for example, a submit time of 10000 and a
                // statCacheTime of 9400 store 600.
                event.put(SafeDecrypt.decrypt(""), statSubmitTime - bean.statCacheTime);

                eventArray.put(event);
            }
            // The array is added only after every Stat has been converted, so a single
            // JSONException leaves params without it; the check below then returns null and the
            // whole batch is dropped.
            params.put(SafeDecrypt.decrypt(""), eventArray);
        } catch (JSONException e) {
            String message = SafeDecrypt.decrypt("") + e;
            AnimationHelper.logError();
        }
        if (params.has(SafeDecrypt.decrypt(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return params;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }


}
