// Stand-in for AMap's search SDK geocoder (com.amap.api.services.geocoder.GeocodeSearch). Its servers can't be
// had: a reverse geocode answers, on the main thread, with the district of the app's shipped city list
// (assets/city_list.csv: area code, province, city, district, latitude, longitude) nearest to the point; a
// geocode of a name answers with the place of the list of that district or city name.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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

        default void onGeocodeSearched(GeocodeResult result, int code) {
        }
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
            // Only the point is used; the query's radius and coordinate type play no part, so no
            // list row is ever too far away to match.
            RegeocodeAddress nearest = nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
            RegeocodeResult result = new RegeocodeResult(query, nearest);
            handler.post(() -> target.onRegeocodeSearched(result, nearest == null ? NO_RESULT : SUCCESS));
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        OnGeocodeSearchListener target = listener;
        executor.execute(() -> {
            List<GeocodeAddress> found = new ArrayList<>();
            for (String[] parts : cityRows(context)) {
                if (parts[3].equals(query.getLocationName()) || parts[2].equals(query.getLocationName())) {
                    found.add(new GeocodeAddress(
                            new com.amap.api.services.core.LatLonPoint(Double.parseDouble(parts[4]), Double.parseDouble(parts[5]))));
                    // Keeps only the first matching row, whereas the SDK's geocode list can hold
                    // several matches.
                    break;
                }
            }
            GeocodeResult result = new GeocodeResult(found);
            handler.post(() -> target.onGeocodeSearched(result, found.isEmpty() ? NO_RESULT : SUCCESS));
        });
    }

    // the rows of the shipped city list: area code, province, city, district, latitude, longitude
    public static List<String[]> cityRows(Context context) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(CITY_LIST), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(",");
                if (parts.length >= 6) {
                    rows.add(parts);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable list gives no rows, so searches report NO_RESULT rather than
            // an SDK error code.
            return rows;
        }
        return rows;
    }

    private RegeocodeAddress nearest(double latitude, double longitude) {
        RegeocodeAddress nearest = null;
        double best = Double.MAX_VALUE;
        double scale = Math.cos(Math.toRadians(latitude));
        for (String[] parts : cityRows(context)) {
            double dLat = Double.parseDouble(parts[4]) - latitude;
            double dLng = (Double.parseDouble(parts[5]) - longitude) * scale;
            double distance = dLat * dLat + dLng * dLng;
            if (distance < best) {
                best = distance;
                nearest = new RegeocodeAddress(parts[0], parts[1], parts[2], parts[3]);
            }
        }
        return nearest;
    }
}
