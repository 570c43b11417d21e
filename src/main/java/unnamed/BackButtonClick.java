/*
 * Makes a click call showTitleLayout on the given weather fragment; which view was clicked does
 * not matter.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.fragment.WeatherFragment;

public final class BackButtonClick implements View.OnClickListener {
    public final WeatherFragment fragment;

    public BackButtonClick(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showTitleLayout();
    }
}
