/*
 * On each subscription, emits the delete manager's full city list once as a single item and then
 * completes. The list is read only when someone subscribes, not when the emitter is built.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class SearchCityEmitter implements ObservableOnSubscribe<List<CityInfo>> {
    public final CityDeleteManager deleteManager;

    public SearchCityEmitter(CityDeleteManager deleteManager) {
        this.deleteManager = deleteManager;
    }

    @Override
    public void subscribe(ObservableEmitter<List<CityInfo>> emitter) {
        emitter.onNext(deleteManager.getAllCities());
        emitter.onComplete();
    }
}
