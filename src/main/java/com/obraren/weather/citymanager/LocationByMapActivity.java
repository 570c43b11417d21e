/*
 * A tap on the map, or on a search result row, drops a single marker and starts a reverse geocode
 * of that point with a radius of 1000. onRegeocodeSearched turns a successful answer into the
 * pending LocationModel and shows its formatted address. confirm writes that model to
 * LocationCache, preferences and CitySearchViewModel, then closes the screen. A keyword search
 * runs an asynchronous POI search whose results replace the rows under the map.
 */
package com.obraren.weather.citymanager;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.AppPrefs;
import unnamed.LocationCache;
import unnamed.LocationMapCameraListener;
import unnamed.PoiSearchCallback;

// pick the place to locate by on the map: drag or tap the map, or search a place by name
public class LocationByMapActivity extends AppCompatActivity implements AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener {
    public MapView mapView;
    public AMap aMap;
    public GeocodeSearch geocodeSearch;
    public Marker marker;
    /**
     * Null until a reverse geocode succeeds; confirm does nothing while it is null.
     */
    public LocationModel selected;
    public List<PoiItem> pois = new ArrayList<>();
    public TextView addressView;
    public LinearLayout poiList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_by_map);
        mapView = findViewById(R.id.map);
        // The MapView has to receive onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        addressView = findViewById(R.id.tv_address);
        poiList = findViewById(R.id.ll_pois);
        EditText searchView = findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(v -> search(searchView.getText().toString()));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(new LocationMapCameraListener(this));
        // Zoom 15 is set once at the start. Moving to a POI later keeps the current zoom, because
        // changeLatLng only moves the centre.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
    }

    public void search(String keyword) {
        // Only the keyword narrows the query; the category and city are left empty.
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", ""));
        poiSearch.setOnPoiSearchListener(new PoiSearchCallback(found -> {
            showPois(found);
            // Returning Unit.INSTANCE satisfies the Kotlin function type that the callback takes.
            return Unit.INSTANCE;
        }));
        poiSearch.searchPOIAsyn();
    }

    public void showPois(List<PoiItem> found) {
        // Each search result replaces pois and rebuilds every row from scratch.
        pois = found;
        poiList.removeAllViews();
        // An empty result shows one row with the empty-state text and no click action.
        if (found.isEmpty()) {
            TextView empty = (TextView) getLayoutInflater().inflate(R.layout.item_location_poi, poiList, false);
            empty.setText(R.string.location_poi_empty);
            poiList.addView(empty);
            return;
        }
        for (PoiItem poi : found) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_location_poi, poiList, false);
            row.setText(poi.getTitle() + "  " + poi.getSnippet());
            row.setOnClickListener(v -> {
                // Tapping a row recentres the map on the POI and then takes the map-tap path, so a
                // row tap and a map tap end the same way.
                LatLng latLng = new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                onMapClick(latLng);
            });
            poiList.addView(row);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Only one marker exists at a time; the previous one is removed first.
        if (marker != null) {
            marker.remove();
        }
        marker = aMap.addMarker(new MarkerOptions().position(latLng));
        // One GeocodeSearch is created lazily and reused for every tap.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The search is asynchronous. selected keeps the previous place until the answer arrives,
        // so confirming in between saves the earlier point.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 1000f, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        RegeocodeAddress address = result.getRegeocodeAddress();
        // A failed search or a missing address leaves the previous selection and address text as
        // they were.
        if (code != GeocodeSearch.SUCCESS || address == null) {
            return;
        }
        // The coordinates come from the query point, where the user tapped, not from the address,
        // and are stored as strings.
        LatLonPoint point = result.getRegeocodeQuery().getPoint();
        selected = new LocationModel();
        selected.adCode = address.getAdCode();
        selected.province = address.getProvince();
        selected.city = address.getCity();
        selected.district = address.getDistrict();
        // poiName is filled with the district. This is the same field that
        // LocationPermissionActivity takes as the city name after a GPS fix.
        selected.poiName = address.getDistrict();
        selected.latitude = String.valueOf(point.getLatitude());
        selected.longitude = String.valueOf(point.getLongitude());
        addressView.setText(address.getFormatAddress());
    }

    // the place chosen becomes the located place and a saved city
    public void confirm() {
        if (selected == null) {
            return;
        }
        // The place is written to the in-memory cache, preferences and the view model, in that
        // order, before the screen closes.
        LocationCache.cachedLocation = selected;
        AppPrefs.saveLocation(this, selected);
        new CitySearchViewModel().saveLocation(selected);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The MapView also has to receive onDestroy, and it gets it before super.onDestroy.
        mapView.onDestroy();
        super.onDestroy();
    }
}
