/*
 * Collects analytics events and sends them with a shared set of device properties. dispatchEvent
 * is the single entry point: while SdkSwitch reports a restricted state, events are only stored in
 * pendingEvents; otherwise the device map is built on first need. Track events merge device
 * properties, buffered properties from dataStore and the caller's properties, plus channel and
 * date flags, before ListenerHost receives them. Profile events are copied and routed to
 * profileSet or profileSetOnce.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.sensorsdata.EventType;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    /**
     * Its properties are read while holding its monitor, so the merge into each track payload sees
     * them under that lock.
     */
    public final EventBuffer dataStore;
    /**
     * Supplies the date string that matchesDate compares against.
     */
    public final ProfileBuffer eventQueue;
    /**
     * Created on the first matchesDate call that finds a non-empty target date, then reused.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Created on the first enqueueEvent call; holds events recorded while restricted.
     */
    public List<EventRecord> pendingEvents;
    public static final String DECODED_VALUE = SafeDecrypt.decrypt("");
    /**
     * Unmodifiable map from buildDeviceInfo; stays null until built in the constructor or in the
     * first unrestricted dispatch.
     */
    public Map<String, Object> commonProperties;
    public String androidId = null;

    /**
     * Device lookups are skipped when restricted at construction and deferred to dispatchEvent, so
     * androidId and commonProperties may be null here.
     */
    private EventTracker() {
        if (!SdkSwitch.getInstance().isRestricted()) {
            androidId = Machine.getDeviceAndroidId(AppContextProvider2.getContext());
            commonProperties = buildDeviceInfo();
        }
        this.dataStore = new EventBuffer();
        this.eventQueue = new ProfileBuffer();
    }

    /**
     * The instance comes from InstanceHolder, so it is created once, lazily, when the holder class
     * is first initialized.
     */
    public static EventTracker getInstance() {
        EventTracker instance = InstanceHolder.instance;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    /**
     * Returns true when eventQueue has no target date; otherwise it formats the timestamp with the
     * pattern and returns true only when that text equals the stored string exactly.
     */
    public final boolean matchesDate(long timestamp) {
        String targetDate = eventQueue.getDateString();
        if (TextUtils.isEmpty(targetDate)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }
        if (dateFormat == null) dateFormat = new SimpleDateFormat(SafeDecrypt.decrypt(""), Locale.getDefault());
        boolean matches = targetDate.equals(dateFormat.format(timestamp));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return matches;
    }

    public static void track(Context context, String name) {
        // The Context argument is not consulted; the event goes through the singleton with an
        // empty property object.
        getInstance().track(name, new JSONObject());
    }

    public void track(String name, JSONObject properties) {
        dispatchEvent(EventType.TRACK, name, properties);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void dispatchEvent(EventType type, String name, JSONObject props) {
        // When restricted, the event is queued as a record and nothing is sent.
        if (SdkSwitch.getInstance().isRestricted()) {
            enqueueEvent(type, name, props);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // Builds the device map on the first unrestricted dispatch if the constructor skipped it.
        if (commonProperties == null) {
            androidId = Machine.getDeviceAndroidId(AppContextProvider2.getContext());
            commonProperties = buildDeviceInfo();
        }
        try {
            if (type.isTrack()) {
                // Copies the shared map into a new object so the unmodifiable commonProperties is
                // left untouched, then merges buffered properties and caller properties into that
                // copy.
                JSONObject merged = new JSONObject(commonProperties);
                synchronized (dataStore) {
                    StatisticsDataAUtils.mergeJSONObject(dataStore.getProperties(), merged);
                }
                StatisticsDataAUtils.mergeJSONObject(props, merged);
                AppContextProvider2.getContext();
                String channel = AppContextProvider2.getChannel();
                // Stores a flag for whether the channel equals a fixed value, then the channel
                // itself.
                merged.put(SafeDecrypt.decrypt(""), channel.equals(SafeDecrypt.decrypt("")));
                merged.put(SafeDecrypt.decrypt(""), channel);
                // The date flag is computed from the current time at send time, not when the event
                // was created.
                merged.put(SafeDecrypt.decrypt(""), matchesDate(System.currentTimeMillis()));
                // When the merged payload already has this key and the device map has its entry,
                // the device map's value is written, so that entry ends up coming from
                // commonProperties.
                if (merged.has(SafeDecrypt.decrypt("")) && commonProperties.containsKey(SafeDecrypt.decrypt("")))
                    merged.put(SafeDecrypt.decrypt(""), commonProperties.get(SafeDecrypt.decrypt("")));
                ListenerHost.getInstance().trackEvent(name, merged);
            } else if (type.isProfile()) {
                // Caller properties are merged into a fresh object before reaching the listener.
                JSONObject updated = new JSONObject();
                StatisticsDataAUtils.mergeJSONObject(props, updated);
                if (type == EventType.PROFILE_SET) ListenerHost.getInstance().profileSet(updated);
                else if (type == EventType.PROFILE_SET_ONCE) {
                    ListenerHost listenerHost = ListenerHost.getInstance();
                    // Set-once calls go straight to the host's profile client, with success and
                    // error callbacks bound to the host.
                    listenerHost.profileClient.profileSetOnce(updated,
                            new ProfileOnceSuccessCallback(listenerHost), new VolleyErrorListener3(listenerHost));
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            } else {
                // Event types that are neither track nor profile are dropped.
                for (int i = 0; i < 10; i++) {}
                return;
            }
        } catch (JSONException e) { e.printStackTrace(); }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static class InstanceHolder { public static final EventTracker instance = new EventTracker(); }

    /**
     * Inner, non-static class, so each record keeps a reference to its tracker.
     */
    public class EventRecord {
        public EventType type;
        public String eventName;
        public JSONObject properties;
        public EventRecord(EventType eventType, String eventName, JSONObject properties) {
            this.type = eventType;
            this.eventName = eventName;
            this.properties = properties;
        }
    }

    public final void enqueueEvent(EventType type, String name, JSONObject props) {
        if (pendingEvents == null) pendingEvents = new ArrayList();
        // Adds under the list's own lock.
        synchronized (pendingEvents) { pendingEvents.add(new EventRecord(type, name, props)); }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Builds device properties; each optional lookup is guarded so one failure only drops its own
     * entries. OS version and model fall back to fixed values when missing, the model is trimmed,
     * androidId is added only when non-empty, and the result is unmodifiable.
     */
    public final Map<String, Object> buildDeviceInfo() {
        Map<String, Object> info = new HashMap();
        info.put(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        try {
            IModuleSceneAdService sdkService = ModuleService.getService(IModuleSceneAdService.class);
            info.put(SafeDecrypt.decrypt(""), sdkService.getSDKVersionName());
            info.put(SafeDecrypt.decrypt(""), sdkService.getSDKVersionCode());
        } catch (Exception e) { }
        String androidOsVersion = Build.VERSION.RELEASE;
        info.put(SafeDecrypt.decrypt(""), androidOsVersion == null ? SafeDecrypt.decrypt("") : androidOsVersion);
        info.put(SafeDecrypt.decrypt(""), StatisticsDataAUtils.getManufacturer());
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) info.put(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        else info.put(SafeDecrypt.decrypt(""), model.trim());
        try {
            PackageManager manager = AppContextProvider2.getContext().getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(AppContextProvider2.getContext().getPackageName(), 0);
            info.put(SafeDecrypt.decrypt(""), packageInfo.versionName);
        } catch (Exception e) {
            // On failure the app version entry is omitted.
            SafeDecrypt.decrypt("");
        }
        DisplayMetrics metrics = AppContextProvider2.getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Replaces the DisplayMetrics size with the full real display size, adjusted for rotation
        // by the helper methods.
        try {
            WindowManager wm = (WindowManager) AppContextProvider2.getContext().getSystemService(SafeDecrypt.decrypt(""));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            Point point = new Point();
            display.getRealSize(point);
            width = point.x;
            height = point.y;
            info.put(SafeDecrypt.decrypt(""), StatisticsDataAUtils.getScreenWidth(rotation, width, height));
            info.put(SafeDecrypt.decrypt(""), StatisticsDataAUtils.getScreenHeight(rotation, width, height));
        } catch (Exception e) {
            info.put(SafeDecrypt.decrypt(""), width);
            info.put(SafeDecrypt.decrypt(""), height);
        }
        if (!TextUtils.isEmpty(androidId)) info.put(SafeDecrypt.decrypt(""), androidId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return Collections.unmodifiableMap(info);
    }
}
