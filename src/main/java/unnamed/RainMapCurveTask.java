/*
 * Each run builds a fresh chart from the given precipitation values and puts it into the card's
 * container.
 */
package unnamed;

import android.widget.LinearLayout;

import com.obraren.weather.holder.rainmap.RainMapHolder;
import com.obraren.weather.view.CurveChartView;

import java.util.List;

/**
 * 雨图卡片：画出未来两小时的降水曲线
 */
public class RainMapCurveTask implements Runnable {
    public final RainMapHolder holder;
    public final List<Double> weatherBeans;

    public RainMapCurveTask(RainMapHolder holder, List<Double> weatherBeans) {
        this.holder = holder;
        this.weatherBeans = weatherBeans;
    }

    @Override
    public void run() {
        CurveChartView curveChartView = new CurveChartView(holder.itemView.getContext());
        // The data is set before the view is attached, so the first layout already has it.
        curveChartView.setData(weatherBeans);
        LinearLayout container = holder.getRainMapBinding().llCCV;
        // Clearing first means a repeated run replaces the chart instead of stacking a second one.
        container.removeAllViews();
        // The chart fills the container's width; its height comes from the chart's own
        // measurement.
        container.addView(curveChartView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
