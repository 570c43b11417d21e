package unnamed;

import com.obraren.weather.fragment.WeatherFragment;

// once laid out, the city bar knows how far it slides
public final class ViewPostRunnable implements Runnable {
    public final WeatherFragment fragment;

    public ViewPostRunnable(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.slideDistance = fragment.cityLocationLayout.getHeight();
    }
}
