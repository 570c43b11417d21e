// Stand-in for AMap's search SDK POI search (com.amap.api.services.poisearch.PoiSearch). Its servers can't be
// had: a keyword search answers, on the main thread, with the places of the app's shipped city list
// (assets/city_list.csv) whose district, city or province name holds the keyword.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PoiSearch {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;

        /**
         * Category and city are dropped, so unlike the SDK no search is limited to a type of place
         * or a city.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }
    }

    private final Context context;
    private final Query query;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener target = listener;
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        executor.execute(() -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (String[] parts : GeocodeSearch.cityRows(context)) {
                if (!keyword.isEmpty() && (parts[3].contains(keyword) || parts[2].contains(keyword) || parts[1].contains(keyword))) {
                    pois.add(new PoiItem(parts[0], new LatLonPoint(Double.parseDouble(parts[4]), Double.parseDouble(parts[5])),
                            parts[3], parts[1] + parts[2] + parts[3]));
                }
            }
            PoiResult result = new PoiResult(pois);
            handler.post(() -> target.onPoiSearched(result, 1000));
        });
    }
}
