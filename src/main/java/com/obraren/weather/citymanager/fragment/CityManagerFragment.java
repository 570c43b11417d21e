/*
 * Shows the saved cities in a RecyclerView fed by CityManagerViewModel, which the fragment builds
 * in onViewCreated and asks to reload on every onResume. Each list the view model's LiveData emits
 * is stored in cityList, and a copy goes to the adapter. The edit text switches the adapter
 * between browsing and editing, the add view opens AddLocalCityActivity, and the back button and
 * reminder choices go to listeners that are given this fragment. Results posted under
 * CityTracker.KEY_LOCATION_RESULT reach a CityManagerObserver tied to the view's lifecycle.
 */
package com.obraren.weather.citymanager.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.citymanager.AddLocalCityActivity;
import com.obraren.weather.citymanager.adapter.CityManagerAdapter;
import com.obraren.weather.viewmodel.CityManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityManagerAction;
import unnamed.CityManagerClickListener;
import unnamed.CityManagerObserver;
import unnamed.CitySelectListener;
import unnamed.CityTracker;
import kotlin.jvm.functions.Function0;

// the city manager inside a page: the saved cities with their weather, the reminder city, adding and deleting
public class CityManagerFragment extends Fragment {
    public static int stateFlag;

    public CityManagerViewModel viewModel;
    public List<CityInfo> cityList = new ArrayList<>();
    public CityManagerAdapter adapter;
    public Function0<CityManagerAction> clickAction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_city_manager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so a configuration change gets back the same view model.
        // AndroidViewModelFactory creates it by passing the Application to its constructor.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(CityManagerViewModel.class);
        RecyclerView recyclerView = view.findViewById(R.id.rv_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new CityManagerAdapter();
        adapter.remindListener = new CitySelectListener(this);
        recyclerView.setAdapter(adapter);

        TextView editView = view.findViewById(R.id.tv_edit);
        editView.setOnClickListener(v -> {
            // The label tracks the new state after the flip: city_edit while browsing and
            // city_edit_done while editing. For example, if browsing was true, a tap sets it to
            // false and the label becomes city_edit_done.
            adapter.setBrowsing(!adapter.browsing);
            editView.setText(adapter.browsing ? R.string.city_edit : R.string.city_edit_done);
        });
        view.findViewById(R.id.view_add).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), AddLocalCityActivity.class)));
        view.findViewById(R.id.iv_back).setOnClickListener(new CityManagerClickListener(this));

        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so a recreated view adds a fresh one instead of stacking duplicates.
        viewModel.getCityListLiveData().observe(getViewLifecycleOwner(), cities -> {
            // A null emission becomes an empty list, so the adapter is cleared rather than handed
            // null. The adapter gets its own copy, which keeps cityList and the shown rows as
            // separate lists.
            cityList = cities != null ? cities : new ArrayList<>();
            adapter.setData(new ArrayList<>(cityList));
        });
        CityTracker.observe(CityTracker.KEY_LOCATION_RESULT, getViewLifecycleOwner(), new CityManagerObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows onViewCreated, so viewModel is set here. Reloading on each
        // resume also refreshes the list when the user returns from AddLocalCityActivity.
        viewModel.loadCityList();
    }
}
