/*
 * Adapts an RxJava stream of city lists to a CityListCallback. Each emitted list goes to
 * onSuccess, and an error goes to onFailed with the throwable's message, which may be null.
 * Subscription and completion are ignored.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CitySearchObserver implements Observer<List<CityInfo>> {
    public final CityDeleteManager deleteManager;
    public final CityDeleteManager.CityListCallback callback;

    public CitySearchObserver(CityDeleteManager deleteManager, CityDeleteManager.CityListCallback callback) {
        this.deleteManager = deleteManager;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<CityInfo> cities) {
        callback.onSuccess(cities);
    }

    @Override
    public void onError(Throwable e) {
        callback.onFailed(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
