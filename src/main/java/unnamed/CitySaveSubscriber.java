/*
 * Adapts an RxJava stream of CityInfo to a DeleteCallback. Each emitted city becomes an onSuccess
 * call, so a stream of several cities gives several calls. An error becomes onFailed with the
 * throwable's message, which may be null.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CitySaveSubscriber implements Observer<CityInfo> {
    public final CityDeleteManager deleteManager;
    public final CityDeleteManager.DeleteCallback callback;

    public CitySaveSubscriber(CityDeleteManager deleteManager, CityDeleteManager.DeleteCallback callback) {
        this.deleteManager = deleteManager;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CityInfo info) {
        callback.onSuccess(info);
    }

    @Override
    public void onError(Throwable e) {
        callback.onFailed(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
