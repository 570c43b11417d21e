/*
 * Searches cities by name when the keyboard's search action is pressed and shows the results in a
 * three-column grid. Results arrive through the view model's pair LiveData and a
 * CitySearchResultObserver built with this activity. Tapping a cell adds the city at that position
 * through CityDeleteManager and closes the screen on success. Back restores the last page pushed
 * on titleStack, one level at a time, before it leaves.
 */
package com.obraren.weather.citymanager;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.databinding.ActivityCitySearchListenBinding;
import com.obraren.weather.fragment.adapter.QueryAddCityItemAdapter;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.List;
import java.util.Stack;

import unnamed.AppEnvironment;
import unnamed.CityDeleteManager;
import unnamed.CitySearchResultObserver;

public class CitySearchActivityListen extends AppCompatActivity {

    public ActivityCitySearchListenBinding binding;
    public CitySearchViewModel viewModel;
    public QueryAddCityItemAdapter adapter;
    /**
     * Its positions match the grid cells, because the click listener indexes it by position; it
     * has to change together with the adapter data.
     */
    public List<CityInfo> cityList;
    public String currentTitle;
    public Stack<Pair<String, List<CityInfo>>> titleStack = new Stack<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCitySearchListenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Uses the app-wide ViewModelFactory, but the view model is still scoped to this activity.
        viewModel = new ViewModelProvider(this, ViewModelFactory.getInstance(getApplication()))
                .get(CitySearchViewModel.class);

        adapter = new QueryAddCityItemAdapter();
        adapter.setListener((position, name) -> {
            CityInfo city = cityList.get(position);
            // On failure the screen stays open, so the user can pick again.
            CityDeleteManager.getInstance(AppEnvironment.getInstance().getContext())
                    .addCity(city.getCityCode(), city.getProvince(), city.getDistrict_cn(), city.getName__cn(),
                            Boolean.FALSE, new CityDeleteManager.DeleteCallback() {
                                @Override
                                public void onSuccess(CityInfo info) {
                                    finish();
                                }

                                @Override
                                public void onFailed(String msg) {
                                }
                            });
        });
        binding.resultView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.resultView.setAdapter(adapter);

        viewModel.getPairResults().observe(this, new CitySearchResultObserver(this));
        binding.edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Old results are hidden while the new search runs.
                binding.resultView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
                viewModel.searchNamedCities(view.getText().toString().trim());
                // Returning true consumes the search action; other actions fall through to default
                // handling.
                return true;
            }
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // Each back press pops one saved page and restores its title and list. Only when the stack
        // is empty does back close the activity.
        if (!titleStack.isEmpty()) {
            Pair<String, List<CityInfo>> page = titleStack.pop();
            currentTitle = page.first;
            cityList = page.second;
            adapter.setData(cityList);
            return;
        }
        super.onBackPressed();
    }
}
