/*
 * Contract for an owner that collects RxJava disposables and clears them together.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface DisposableHost {
    void addDisposable(Disposable disposable);
    void clearDisposables();
}
