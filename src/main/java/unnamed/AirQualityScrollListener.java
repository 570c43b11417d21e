/*
 * Keeps a running total of how far the fragment's list has scrolled, and marks the fragment
 * visible once scrolling stops. The total is stored in the fragment's statusBarColor field.
 * onScrolled adds each vertical delta to it, and resets it to zero whenever the list can no longer
 * scroll up, so the total is always counted from the top. onScrollStateChanged sets
 * isVisibleToUser when the list reaches the idle state.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.fragment.GreatAirQualityFragment;

public class AirQualityScrollListener extends RecyclerView.OnScrollListener {
    public final GreatAirQualityFragment fragment;

    public AirQualityScrollListener(GreatAirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // 如果不能offsetUp了，代表滚到顶了
        if (!GreatAirQualityFragment.getRecyclerView(fragment).canScrollVertically(-1)) {
            // 滑到顶后，将累计偏移量归零
            fragment.statusBarColor = 0;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        // This read happens after the top check, so at the top the new total starts from zero. For
        // example, a dy of 12 there leaves statusBarColor at 12, not at the old total plus 12.
        int totalOffset = fragment.statusBarColor;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // 计算总偏移
        fragment.statusBarColor = totalOffset + dy;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state sets the flag. Dragging and settling leave it as it was, and nothing
        // here sets it back to false.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.isVisibleToUser = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
