/*
 * Turns clicks on a view into an Observable, where each subscription sets its own click listener.
 */
package unnamed

import android.view.View
import io.reactivex.Observable

/** 视图点击转成事件流，订阅取消时移除监听 */
object ViewClicks {

    @JvmStatic
    fun clicks(view: View): Observable<Any> = Observable.create { emitter ->
        view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(it) }
        // Disposing the subscription removes whatever click listener the view has at that moment.
        emitter.setCancellable { view.setOnClickListener(null) }
    }
}
