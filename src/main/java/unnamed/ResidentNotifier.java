/*
 * Keeps an ongoing notification with a city's name, temperature and weather text. show loads the
 * saved cities, picks one, fetches its page data and posts the notification. refresh repeats show
 * only while that notification is on screen. Both network failures are silent: nothing is posted
 * and any existing notification stays.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.Utils;
import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;

import java.util.List;

// the resident notification bar: the reminder city's weather now (the first saved city when none is the reminder city)
public class ResidentNotifier {
    private static ResidentNotifier instance;

    public final Context context;
    public final NotificationManager notificationManager;
    /**
     * Serves as both the notification id and the PendingIntent request code. Together with
     * NOTIFY_TAG it identifies this one notification.
     */
    public final int notifyId = 1001;

    private ResidentNotifier() {
        context = Utils.getApp();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26. Creating a channel whose id already exists does not add a
        // second one. Low importance means no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(NotifyConstants.CHANNEL_ID,
                    context.getString(R.string.resident_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    // one per Application
    public static synchronized ResidentNotifier getInstance() {
        // A new instance is built when Utils.getApp returns a different object than the one held,
        // so each Application gets its own.
        if (instance == null || instance.context != Utils.getApp()) {
            instance = new ResidentNotifier();
        }
        return instance;
    }

    public void show() {
        CityDeleteManager.getInstance(context).queryCities(new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> cities) {
                CityInfo city = reminderCity(cities);
                // null only when no cities are saved; then nothing is fetched or shown.
                if (city != null) {
                    ApiClient.getInstance().requestPage(null, city.cityCode, new IResponse<WPageDataBean>() {
                        @Override
                        public void onSuccess(WPageDataBean data) {
                            post(city, data);
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                        }
                    });
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    // shown again for the new reminder city, when it is shown at all
    public void refresh() {
        for (StatusBarNotification n : notificationManager.getActiveNotifications()) {
            // Both the id and the tag must match. A notification with the same id under another
            // tag does not count.
            if (n.getId() == notifyId && NotifyConstants.NOTIFY_TAG.equals(n.getTag())) {
                show();
                return;
            }
        }
    }

    /**
     * Example: with A (remind false), B (remind true) and C (remind true), it returns B. With none
     * marked, it returns A. With an empty list, it returns null.
     */
    static CityInfo reminderCity(List<CityInfo> cities) {
        for (CityInfo city : cities) {
            if (city.remind) {
                return city;
            }
        }
        return cities.isEmpty() ? null : cities.get(0);
    }

    private void post(CityInfo city, WPageDataBean data) {
        // Falls back to the district name when the city name is null.
        String name = city.name__cn != null ? city.name__cn : city.district_cn;
        // Example: name X and temperature 25 give the title "X  25°", with two spaces.
        String title = name + "  " + data.realTimeWeather.getTemperature() + "°";
        // The launch intent can be null; the notification then has no tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotifyConstants.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notify_small)
                .setContentTitle(title)
                .setContentText(data.realTimeWeather.getWeatherCustomDesc())
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        if (launch != null) {
            // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and above.
            builder.setContentIntent(PendingIntent.getActivity(context, notifyId, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        // The same tag and id replace the earlier notification instead of adding one.
        notificationManager.notify(NotifyConstants.NOTIFY_TAG, notifyId, builder.build());
    }
}
