/*
 * Turns view clicks into an RxJava stream that can be disposed.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;

public final class Preconditions {

    // the clicks on a view, as a stream
    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> {
            // setOnClickListener replaces any earlier listener on the view, so a second
            // subscription takes the clicks from the first.
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(v);
                }
            });
            // Disposing the subscription removes the listener, so the view stops holding the
            // emitter.
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
