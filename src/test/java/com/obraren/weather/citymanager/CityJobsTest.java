/*
 * Runs whole city tasks through their screens and checks both what is shown and what is saved.
 * Cities are added by keyword search in AddLocalCityActivity, deleted in CityManagerActivity's
 * edit mode, marked as the remind city, and searched for in CitySearchActivityListen until its
 * empty state appears. Saved rows are read back through StoredCities.stored, in the order the city
 * manager returns them. Teardown closes the database and clears the DatabaseHolder and
 * CityDeleteManager singletons, so each test starts from its own store.
 */
package com.obraren.weather.citymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obraren.weather.citymanager.StoredCities.idleUntil;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.exception.HandlerException;
import com.android.volley.NetworkDispatcher;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.databinding.ActivityAddLocalCityBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityDeleteManager;
import unnamed.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class CityJobsTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        DatabaseHolder.getInstance(app).getDatabase().close();
        DatabaseHolder.INSTANCE = null;
        CityDeleteManager.instance = null;
    }

    /**
     * Names of the saved cities, in the order the city manager returns them.
     */
    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (CityInfo city : StoredCities.stored(app)) {
            names.add(city.getName__cn());
        }
        return names;
    }

    /**
     * Opens the add screen, types the keyword, waits for keyword results, lays them out and taps
     * the first one. Closing the scenario each time lets the next call launch a new add screen.
     */
    private void searchAndAdd(String keyword) {
        try (ActivityScenario<AddLocalCityActivity> scenario = ActivityScenario.launch(AddLocalCityActivity.class)) {
            scenario.onActivity(activity -> {
                ActivityAddLocalCityBinding binding = (ActivityAddLocalCityBinding) activity.binding;
                binding.edtSearch.performClick();
                binding.edtSearch.setText(keyword);
                RecyclerView results = binding.recycleKeyword;
                idleUntil(() -> results.getChildCount() > 0);
                results.measure(0, 0);
                results.layout(0, 0, 1080, 1920);
                try {
                    results.getChildAt(0).performClick();
                    idleUntil(() -> activity.isFinishing());
                } catch (HandlerException hiddenRoute) {
                    // after storing the city, selectCity navigates home through an ARouter path that is hidden
                }
            });
        }
    }

    /**
     * Lays the list out on every call so its child rows match the adapter's latest data. That is
     * why tests also call it just to refresh the rows before reading or tapping them.
     */
    private List<String> listedNames(CityManagerActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_city);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_address)).getText().toString());
        }
        return names;
    }

    @Test
    public void addTwoCitiesByNameThenDeleteOneInTheManager() {
        searchAndAdd("西湖");
        searchAndAdd("南山");
        List<String> expected = new ArrayList<>();
        expected.add("西湖区");
        expected.add("南山区");
        // Cities come back in the order they were added.
        assertEquals(expected, storedNames());

        // Counts the Volley dispatcher threads before the manager opens, so the growth can be
        // measured afterwards.
        long dispatchers = networkDispatchers();
        try (ActivityScenario<CityManagerActivity> scenario = ActivityScenario.launch(CityManagerActivity.class)) {
            scenario.onActivity(activity -> {
                idleUntil(() -> listedNames(activity).size() == 2);
                assertEquals(expected, listedNames(activity));

                // Switches the manager into edit mode, where the delete and remind controls
                // appear.
                activity.findViewById(R.id.tv_edit).performClick();
                RecyclerView list = activity.findViewById(R.id.rv_city);
                listedNames(activity);
                // In edit mode the first row's delete control stays hidden, while the second row's
                // is shown.
                assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
                View delete = list.getChildAt(1).findViewById(R.id.iv_delete);
                assertEquals(View.VISIBLE, delete.getVisibility());
                delete.performClick();
                idleUntil(() -> listedNames(activity).size() == 1);
                assertEquals("西湖区", listedNames(activity).get(0));
            });
            // Recreating the activity makes it load the list and its weather again. This is where
            // a new request queue per load would show up in the thread count.
            scenario.recreate();
        }
        assertEquals(1, storedNames().size());
        assertEquals("西湖区", storedNames().get(0));
        // the weather of the listed cities is asked through one request queue, not a new one (and its threads) each time
        assertTrue(networkDispatchers() - dispatchers <= 4);
    }

    private static long networkDispatchers() {
        // Counts the live threads that are Volley NetworkDispatcher instances.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    @Test
    public void twoDeletesTappedBeforeTheListIsRedrawnRemoveThoseTwoCities() {
        searchAndAdd("西湖");
        searchAndAdd("南山");
        searchAndAdd("东城");

        try (ActivityScenario<CityManagerActivity> scenario = ActivityScenario.launch(CityManagerActivity.class)) {
            scenario.onActivity(activity -> {
                idleUntil(() -> listedNames(activity).size() == 3);
                activity.findViewById(R.id.tv_edit).performClick();
                RecyclerView list = activity.findViewById(R.id.rv_city);
                listedNames(activity);
                // Both deletes are tapped at positions 1 and 2 before any redraw. The test expects
                // exactly those two cities to go, leaving the first.
                list.getChildAt(1).findViewById(R.id.iv_delete).performClick();
                list.getChildAt(2).findViewById(R.id.iv_delete).performClick();
                idleUntil(() -> listedNames(activity).size() == 1);
                assertEquals("西湖区", listedNames(activity).get(0));
            });
        }
        assertEquals(1, storedNames().size());
    }

    @Test
    public void searchMatchingNothingShowsTheEmptyState() {
        try (ActivityScenario<CitySearchActivityListen> scenario = ActivityScenario.launch(CitySearchActivityListen.class)) {
            scenario.onActivity(activity -> {
                // Counting the LiveData emissions lets each wait target the nth search answer,
                // rather than any earlier one.
                int[] answers = {0};
                activity.viewModel.getPairResults().observe(activity, result -> answers[0]++);
                activity.binding.edtSearch.setText("火星");
                // The search runs on the IME search action, not on each text change.
                activity.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                idleUntil(() -> answers[0] == 1);
                assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
                assertEquals(View.GONE, activity.binding.resultView.getVisibility());

                activity.binding.edtSearch.setText("西湖");
                activity.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                // The second answer must switch the screen from the empty view to the result list,
                // which holds one match.
                idleUntil(() -> answers[0] == 2);
                assertEquals(View.VISIBLE, activity.binding.resultView.getVisibility());
                assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
                assertEquals(1, activity.adapter.getItemCount());
            });
        }
    }

    private List<Boolean> storedReminds() {
        List<Boolean> reminds = new ArrayList<>();
        for (CityInfo city : StoredCities.stored(app)) {
            reminds.add(city.isRemind());
        }
        return reminds;
    }

    @Test
    public void settingTheRemindCityLeavesOnlyThatOneMarked() {
        // One flag per add, since each callback is a separate anonymous class.
        boolean[] added = {false, false};
        CityDeleteManager manager = CityDeleteManager.getInstance(app);
        CityDeleteManager.DeleteCallback first = new CityDeleteManager.DeleteCallback() {
            @Override
            public void onSuccess(CityInfo info) {
                added[0] = true;
            }

            @Override
            public void onFailed(String msg) {
            }
        };
        manager.addCity("330106", "浙江省", "杭州市", "西湖区", Boolean.FALSE, first);
        idleUntil(() -> added[0]);
        // The second add starts only after the first has finished, so the saved order is fixed and
        // index 0 is the first city.
        manager.addCity("440305", "广东省", "深圳市", "南山区", Boolean.FALSE, new CityDeleteManager.DeleteCallback() {
            @Override
            public void onSuccess(CityInfo info) {
                added[1] = true;
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        idleUntil(() -> added[1]);

        try (ActivityScenario<CityManagerActivity> scenario = ActivityScenario.launch(CityManagerActivity.class)) {
            scenario.onActivity(activity -> {
                idleUntil(() -> listedNames(activity).size() == 2);
                activity.findViewById(R.id.tv_edit).performClick();
                RecyclerView list = activity.findViewById(R.id.rv_city);
                listedNames(activity);
                // Marking row 1 must set that city's remind flag and leave the other city
                // unmarked.
                list.getChildAt(1).findViewById(R.id.tv_setremind).performClick();
                idleUntil(() -> storedReminds().get(1));
                assertEquals(false, storedReminds().get(0));

                // The list is laid out again before row 0 is tapped, and the mark must then move
                // to city 0 and leave city 1.
                listedNames(activity);
                list.getChildAt(0).findViewById(R.id.tv_setremind).performClick();
                idleUntil(() -> storedReminds().get(0));
                assertEquals(false, storedReminds().get(1));
            });
        }
    }
}
