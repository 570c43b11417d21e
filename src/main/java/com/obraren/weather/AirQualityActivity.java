/*
 * Reads the city from CityPrefs and sets up the action bar and an EnjoyWeatherAirQualityAdapter in
 * a vertical list. It then shows a spinner and asks ApiClient for the city's weather, passing an
 * AirQualityResponseHandler that holds this activity. The adapter, the dialog and both dialog
 * methods are public, so that handler can reach them.
 */
package com.obraren.weather;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.common.view.CommonActionBar;
import com.obraren.weather.adapter.EnjoyWeatherAirQualityAdapter;

import unnamed.AirQualityResponseHandler;
import unnamed.ApiClient;
import unnamed.CityPrefs;
import unnamed.SafeDecrypt;

/**
 * 空气质量页: the chosen city's AQI dial, pollutants and rank
 */
public class AirQualityActivity extends AppCompatActivity {
    public CommonActionBar actionBar;
    public EnjoyWeatherAirQualityAdapter airQualityAdapter;
    public String cityCode;
    public Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.black_weather_air_quality_activity);
        actionBar = findViewById(R.id.actionbar);
        actionBar.initStyle();
        actionBar.setTitle(CityPrefs.INSTANCE.getCityName());
        actionBar.setBackButtonOnClickListener(v -> finish());
        // The code is read once here, so if the city is changed elsewhere later, this page does
        // not reload.
        cityCode = CityPrefs.INSTANCE.getCityCode();
        RecyclerView recyclerView = findViewById(R.id.air_quality_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        airQualityAdapter = new EnjoyWeatherAirQualityAdapter(SafeDecrypt.decrypt(""), this);
        recyclerView.setAdapter(airQualityAdapter);
        // The spinner goes up before the request is sent, so it is already showing when any
        // response arrives.
        showLoadingDialog();
        ApiClient.getInstance().requestWeather(cityCode, new AirQualityResponseHandler(this));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            // Back dismisses it without finishing the activity, and nothing here cancels the
            // pending request.
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
