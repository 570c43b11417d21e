/*
 * Checks the smart-notification page by finding checkboxes by label through a depth-first search
 * of the view tree, clicking them, and reading what SmartNotifyFragment kept for the app context.
 * Clicking 上海 once and 广州 twice leaves only 310101 chosen, and clicking the last child of the city
 * list's parent gives the kinds [4]. A second page built afterwards must show 上海 checked and 北京
 * unchecked. A separate test recreates the activity and expects a single child in the fragment
 * container.
 */
package com.obraren.weather.smartnotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Smart notifications as the settings page's entry opens them: the cities and kinds chosen are kept. */
@RunWith(RobolectricTestRunner.class)
public class SmartNotifyActivityTest {

    /**
     * Searches depth-first and returns the first CheckBox in pre-order whose text equals the
     * label, or null; callers use the result directly, so a missing label fails with
     * NullPointerException.
     */
    private static CheckBox box(View view, String text) {
        if (view instanceof CheckBox && ((CheckBox) view).getText().toString().equals(text)) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = box(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void citiesAndKindsChosenAreStoredAndShownAgain() {
        SmartNotifyActivity activity = Robolectric.buildActivity(SmartNotifyActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        box(root, "上海").performClick();
        box(root, "广州").performClick();
        // The second click unchecks 广州, so only 上海 remains in the single-element city list.
        box(root, "广州").performClick();
        ViewGroup list = (ViewGroup) box(root, "北京").getParent();
        // The checkbox's parent is taken as the list, and its last child is clicked without
        // assuming its type.
        list.getChildAt(list.getChildCount() - 1).performClick();

        assertEquals(List.of("310101"), SmartNotifyFragment.chosenCities(ApplicationProvider.getApplicationContext()));
        assertEquals(List.of(4), SmartNotifyFragment.chosenTypes(ApplicationProvider.getApplicationContext()));
        // A fresh activity must read the stored choices, which shows they outlive the first page.
        View again = Robolectric.buildActivity(SmartNotifyActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(box(again, "上海").isChecked());
        assertTrue(!box(again, "北京").isChecked());
    }

    @Test
    public void aRotatedPageShowsOneListNotTwo() {
        // recreate destroys and rebuilds the activity as a configuration change does; if the
        // fragment were added again on top of the restored one, there would be two children.
        ActivityController<SmartNotifyActivity> controller = Robolectric.buildActivity(SmartNotifyActivity.class).setup().recreate();
        // Idling lets pending fragment transactions run before the children are counted.
        shadowOf(controller.get().getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragment_container)).getChildCount());
    }
}
