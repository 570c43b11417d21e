/*
 * Scroll listener for the city search list. When the user starts dragging it, it passes the
 * activity's current key to AnnotationUtils.notifyIdle along with the application context.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.citymanager.CitySearchActivity;

public class CitySearchScrollListener extends RecyclerView.OnScrollListener {
    public final CitySearchActivity activity;


    public CitySearchScrollListener(CitySearchActivity citySearchActivity) {
        this.activity = citySearchActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        boolean isDragging = true;
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. Idle (0) and settling (2) leave
        // isDragging false, so the notification fires only on the transition into dragging.
        if (newState != 1) {
            isDragging = false;
        }
        if (isDragging) {
            AnnotationUtils.notifyIdle(this.activity.getApplicationContext(), CitySearchActivity.getCurrentKey(this.activity));
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
