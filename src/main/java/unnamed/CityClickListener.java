/*
 * Handles the remind button of a city list row. It looks up the CityInfo at the clicked position
 * in the activity's city list and passes that city's code to the activity's presenter as the
 * remind city.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CityManagerActivity;
import com.obraren.weather.citymanager.adapter.CityManagerAdapter;

public class CityClickListener implements CityManagerAdapter.OnRemindListener {
    public final CityManagerActivity activity;

    public CityClickListener(CityManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemindClick(int position) {
        // position must index the activity's current city list, and the element there is cast to
        // CityInfo.
        String cityCode = ((CityInfo) CityManagerActivity.getCityList(activity).get(position)).getCityCode();
        CityManagerActivity.getPresenter(activity).setRemindCity(cityCode);
        if (1<<26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
