/*
 * Runnable that enlarges the air quality fragment's back layout by the status bar height, reading
 * its layout params, adding the height and then applying them again so the view is laid out anew.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.obraren.greatweather.page.fragment.GreatAirQualityFragment;

/**
 * 把状态栏高度加到空气质量页面布局高度上的任务
 */
public class AirQualityStatusBarTask implements Runnable {

    public final GreatAirQualityFragment fragment;
    public AirQualityStatusBarTask(GreatAirQualityFragment layout) {
        this.fragment = layout;
    }

    @Override
    public void run() {
        int height = BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = GreatAirQualityFragment.getBackLayout(fragment).getLayoutParams();
        // The height is added to the current value, so each run grows the layout again.
        layoutParams.height += height;
        AnnotationUtils.process();
        // Setting the params back is what makes the view request a new layout with the changed
        // height.
        GreatAirQualityFragment.getBackLayout(fragment).setLayoutParams(layoutParams);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }
}
