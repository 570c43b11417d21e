/*
 * Observer that turns each emitted string into an ad update on a city weather fragment. onChanged
 * casts the value to String and passes it to handleWeatherUpdate, which does nothing while the
 * fragment's ad adapter is null. When the string matches a decrypted key and the fragment's
 * position equals the static currentPosition of GreatWeatherFragment, every held insert-ad holder
 * is told its data changed. In every other case the adapter refreshes its insert ads instead.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.greatweather.page.holder.GreatHomeInsertADHolder;
import com.obraren.weather.holder.BaseInsertADHolder;

import java.util.Map;

public class CityWeatherObserver implements Observer {
    public final GreatCityWeatherFragment fragment;

    public CityWeatherObserver(GreatCityWeatherFragment weatherFragment) {
        this.fragment = weatherFragment;
    }

    public void handleWeatherUpdate(String cityId) {
        // The adapter is fetched again at each later use, so this null check up front is what
        // keeps both branches below from throwing.
        if (GreatCityWeatherFragment.getAdAdapter(fragment) == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        // Both conditions must hold for the in-place notification; if either the key or the
        // position differs, the else branch refreshes all insert ads.
        if (SafeDecrypt.decrypt("")
                .equals(cityId)  &&
                GreatWeatherFragment.currentPosition == GreatCityWeatherFragment.getPosition(fragment)) {
            for (Map.Entry<Integer, GreatHomeInsertADHolder> entry : GreatCityWeatherFragment.getAdAdapter(fragment).adHolders
                    .entrySet()) {
                BaseInsertADHolder insertADHolder = entry.getValue();
                // The holder map may contain null values; those entries are skipped instead of
                // being notified.
                if (insertADHolder == null) {
                    continue;
                }
                insertADHolder.onDataChanged();
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            GreatCityWeatherFragment.getAdAdapter(fragment).refreshInsertAds();
        }
        {
             
            if(Math.floorDiv(12, 10)<0){
                System.out.println("no, I am going to eat launch");
            }

        }
    }


    @Override
    public void onChanged(Object o) {
        // Any value that is not a String, or is not null, makes this cast throw ClassCastException
        // before any ad work runs.
        handleWeatherUpdate((String) o);
        {
            if(Build.BRAND.equals("noah")){
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
            }
        }

    }
}
