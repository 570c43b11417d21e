/*
 * Watches touches on the air-quality list without taking them over.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.fragment.GreatAirQualityFragment;

/**
 * 手指按下空气质量列表时记下列表不再静止，停下后由滚动监听复位
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final GreatAirQualityFragment fragment;

    public RecyclerTouchListener(GreatAirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the first finger going down clears the flag; moves and lifts leave it alone.
            fragment.isVisibleToUser = false;
        }
        // Returning false lets the RecyclerView keep handling the gesture, so scrolling and item
        // clicks work as usual.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
