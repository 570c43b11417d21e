package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityTrackerTest {

    // The home page and the 15-day page's day picker send under one hidden key: the day's observer
    // skips the home page's text and takes the next day index.
    @Test
    public void observerTakesOnlyValuesOfItsOwnEventUnderASharedHiddenKey() {
        FragmentActivity owner = Robolectric.setupActivity(FragmentActivity.class);
        CityTracker.update(SafeDecrypt.decrypt(""), "");
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> days = new ArrayList<>();
        CityTracker.<Integer>observe(SafeDecrypt.decrypt(""), owner, days::add);
        CityTracker.update(SafeDecrypt.decrypt(""), 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(3), days);
    }
}
