// Stand-in for AMap's search SDK geocoder (com.amap.api.services.geocoder.GeocodeSearch). Its servers can't be
// had: a reverse geocode answers, on the main thread, with the district of the app's shipped city list
// (assets/city_list.csv: area code, province, city, district, latitude, longitude) nearest to the point.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final int SUCCESS = 1000;
    public static final int NO_RESULT = 1900;
    private static final String CITY_LIST = "city_list.csv";
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener target = listener;
        executor.execute(() -> {
            RegeocodeAddress nearest = nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
            RegeocodeResult result = new RegeocodeResult(query, nearest);
            handler.post(() -> target.onRegeocodeSearched(result, nearest == null ? NO_RESULT : SUCCESS));
        });
    }

    private RegeocodeAddress nearest(double latitude, double longitude) {
        RegeocodeAddress nearest = null;
        double best = Double.MAX_VALUE;
        double scale = Math.cos(Math.toRadians(latitude));
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(CITY_LIST), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(",");
                if (parts.length < 6) {
                    continue;
                }
                double dLat = Double.parseDouble(parts[4]) - latitude;
                double dLng = (Double.parseDouble(parts[5]) - longitude) * scale;
                double distance = dLat * dLat + dLng * dLng;
                if (distance < best) {
                    best = distance;
                    nearest = new RegeocodeAddress(parts[0], parts[1], parts[3]);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return nearest;
    }
}
