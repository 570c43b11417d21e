/*
 * Looks up the first city from the delete manager whose name__cn equals name. On subscription it
 * emits what saveCity returns for that city, passing the location flag along, and then completes.
 * With no match the stream fails with an IllegalArgumentException that carries the name.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SaveCityEmitter implements ObservableOnSubscribe<CityInfo> {
    public final CityDeleteManager deleteManager;
    public final String name;
    public final Boolean location;

    public SaveCityEmitter(CityDeleteManager deleteManager, String name, Boolean location) {
        this.deleteManager = deleteManager;
        this.name = name;
        this.location = location;
    }

    @Override
    public void subscribe(ObservableEmitter<CityInfo> emitter) {
        for (CityInfo city : deleteManager.getAllCities()) {
            if (city.name__cn.equals(name)) {
                emitter.onNext(deleteManager.saveCity(city.cityCode, city.province, city.district_cn,
                        city.name__cn, location));
                emitter.onComplete();
                // Returning here keeps the error below from following the completion.
                return;
            }
        }
        emitter.onError(new IllegalArgumentException(name));
    }
}
