/*
 * Lists the saved cities from CityManagerViewModel, reloaded on every onResume. The user can
 * toggle an edit mode on the adapter or open the add-city screen. Each time the LiveData emits,
 * the activity keeps its own copy of the list, gives the adapter a separate copy and submits the
 * city codes to the view model. When a CityListChangedEvent arrives on the main thread, each city
 * in the activity's copy that is missing from the adapter's list is removed through the view
 * model. The activity's copy is then reset to the adapter's list.
 */
package com.obraren.weather.citymanager;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.citymanager.adapter.CityManagerAdapter;
import com.obraren.weather.viewmodel.CityManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CityClickListener;
import unnamed.CityListChangedEvent;

public class CityManagerActivity extends AppCompatActivity {

    /**
     * The activity's last known list. It is compared with the adapter's list to find removed
     * cities, so it has to be a separate copy.
     */
    public List<CityInfo> cityList = new ArrayList<>();
    public CityManagerViewModel presenter;
    public CityManagerAdapter adapter;

    public static List<CityInfo> getCityList(CityManagerActivity activity) {
        return activity.cityList;
    }

    public static CityManagerViewModel getPresenter(CityManagerActivity activity) {
        return activity.presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_manager);
        // The stock AndroidViewModelFactory, not this app's ViewModelFactory, creates the view
        // model, scoped to this activity.
        presenter = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(CityManagerViewModel.class);

        RecyclerView recyclerView = findViewById(R.id.rv_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CityManagerAdapter();
        adapter.remindListener = new CityClickListener(this);
        recyclerView.setAdapter(adapter);

        TextView editView = findViewById(R.id.tv_edit);
        editView.setOnClickListener(v -> {
            adapter.setBrowsing(!adapter.browsing);
            // browsing already holds the new state here: while browsing, the label offers edit;
            // otherwise it offers done.
            editView.setText(adapter.browsing ? R.string.city_edit : R.string.city_edit_done);
        });
        findViewById(R.id.view_add).setOnClickListener(v ->
                startActivity(new Intent(this, AddLocalCityActivity.class)));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        presenter.getCityListLiveData().observe(this, cities -> {
            // A null emission is treated as an empty list.
            cityList = cities != null ? cities : new ArrayList<>();
            // The adapter gets its own copy so its edits leave cityList unchanged;
            // onCityListChanged depends on the two lists being able to differ.
            adapter.setData(new ArrayList<>(cityList));
            List<String> codes = new ArrayList<>();
            for (CityInfo city : cityList) {
                codes.add(city.getCityCode());
            }
            // An empty list submits nothing.
            if (!codes.isEmpty()) {
                presenter.submitCityCodes(codes);
            }
        });
        // Registered in onCreate and unregistered in onDestroy, so events reach the activity even
        // while it is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from AddLocalCityActivity also reloads the
        // list.
        presenter.loadCityList();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onCityListChanged(CityListChangedEvent event) {
        // For example, if cityList holds A, B and C and the adapter now holds A and C, B is
        // removed through the view model and cityList becomes A and C. The membership test relies
        // on CityInfo equality.
        for (CityInfo city : cityList) {
            if (!CityManagerAdapter.getCityList(adapter).contains(city)) {
                presenter.removeCity(city.getCityCode());
            }
        }
        cityList = new ArrayList<>(CityManagerAdapter.getCityList(adapter));
    }
}
