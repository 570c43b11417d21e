/*
 * Turns every Long emission into a call to the service's onTick, ignoring the value. Subscription,
 * completion and errors are all ignored.
 */
package unnamed

import com.obraren.floatview.service.ForegroundService
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ForegroundServiceObserver(val service: ForegroundService) : Observer<Long> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Long) {
        service.onTick()
    }

    /**
     * Errors are dropped without a log, and by the Observer contract no further ticks arrive
     * afterwards.
     */
    override fun onError(e: Throwable) {
    }
}
