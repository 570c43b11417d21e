/*
 * On click, opens the holder's rank screen from the clicked view's context, passing a fixed 0 as
 * the second argument.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.fragment.holder.WeatherRankHolder;

public class AirRankClickListener implements View.OnClickListener {
    private final WeatherRankHolder holder;

    public AirRankClickListener(WeatherRankHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.openRankActivity(view.getContext(), 0);
    }
}
