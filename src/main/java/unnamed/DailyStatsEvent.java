package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// the day's use of the page watched: time spent and the count of the day
public final class DailyStatsEvent implements Runnable {
    public final long elapsedMillis;
    public final int dailyCount;

    public DailyStatsEvent(long elapsedMillis, int dailyCount) {
        this.elapsedMillis = elapsedMillis;
        this.dailyCount = dailyCount;
    }

    @Override
    public void run() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("duration", elapsedMillis / 1000L);
            properties.put("count", dailyCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatTracker.track("daily_stats", properties);
    }
}
