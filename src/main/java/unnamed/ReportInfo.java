/*
 * Takes a snapshot of runner, host app and device details at construction and writes it out as
 * nested JSON through fillJson. The event time is construction time, and the network type is read
 * once. The eventLevel and againstOaid arguments are not stored. toString wraps fillJson and
 * ignores its errors.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportInfo {

    public String type;
    public String runnerId;

    public String runnerVersion;
    public String channel;
    public String versionName;

    public String uiVersion;

    public String packageName;
    public String appVersion;
    public String appChannel;

    public int androidVersion;
    public String oaid;
    public String brand;
    public String model;
    public boolean wifi;

    public String eventCount;

    public long eventTime;

    public ReportInfo(Context context, int eventLevel, String againstOaid, String contents, String oaid) {
        this.eventCount = contents;
        this.eventTime = System.currentTimeMillis();

        this.type = "sdk";
        this.runnerId = "HD_SDK";
        this.runnerVersion = "310";
        this.versionName = "3.10.20221108.release";
        this.uiVersion = "310";
        this.channel = "HD_A1019";

        this.packageName = context.getPackageName();
        try {
            // Any failure here, including an unknown package, gives appVersion "0".
            this.appVersion = String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
        } catch (Throwable ignored) {
            this.appVersion = "0";
        }
        // Copies the runner channel set a few lines above, so the two assignments must stay in
        // this order.
        this.appChannel = channel;
        this.androidVersion = Build.VERSION.SDK_INT;
        this.brand = Build.BRAND;
        this.model = Build.MODEL;

        boolean wifi = false;
        try {
            NetworkInfo networkinfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // wifi stays false when there is no active network, it is unavailable, or the lookup
            // throws.
            if (networkinfo != null && networkinfo.isAvailable()) {
                wifi = networkinfo.getType() == ConnectivityManager.TYPE_WIFI;
            }
        } catch (Exception ignored) {
        }
        this.wifi = wifi;

        this.oaid = oaid;
    }

    public void fillJson(JSONObject json) throws JSONException {
        // level is always 3 and net always 0, whatever was passed to the constructor.
        json.put("level", 3);
        JSONObject job1 = new JSONObject();
        job1.put("type", type);
        job1.put("id", runnerId);
        job1.put("version", runnerVersion);
        job1.put("channel", channel);
        job1.put("version_name", versionName);
        job1.put("ui_version", uiVersion);
        json.put("runner", job1);

        JSONObject job2 = new JSONObject();
        job2.put("pkg", packageName);
        job2.put("version", appVersion);
        job2.put("channel", appChannel);
        json.put("mainapp", job2);

        JSONObject job3 = new JSONObject();
        job3.put("andver", androidVersion);
        job3.put("oaid", oaid);
        job3.put("brand", brand);
        job3.put("model", model);
        job3.put("net", 0);
        job3.put("iswifi", wifi);
        json.put("device", job3);

        json.put("eid", "hd_log_info");

        json.put("ecnt", eventCount);
        json.put("etime", eventTime);

        json.put("retry", 0);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            fillJson(json);
        } catch (Throwable ignored) {
        }
        return json.toString();
    }

}
