/*
 * Observes floating-coin results for a gold red-packet view. Each non-null value is cast to a coin
 * bean, and a coroutine is launched in the view's scope to handle it, so that work runs outside
 * onChanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.model.bean.ReceiveFloatingCoinsBean;
import com.obraren.weather.view.GoldRedPacketView;
import com.obraren.weather.view.GoldRedPacketView$initObserve$1$1$1$1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GoldRedPacketObserver implements Observer {
    public final GoldRedPacketView view;

    @Override
    public final void onChanged(Object value) {
        GoldRedPacketView view = this.view;
        // A null value casts without error; a value of any other type throws ClassCastException
        // here.
        ReceiveFloatingCoinsBean bean = (ReceiveFloatingCoinsBean) value;
        int count = GoldRedPacketView.count;
        // Throws NullPointerException if the observer was built with a null view.
        Intrinsics.checkNotNullParameter(view, SafeDecrypt.decrypt(""));
        // Null values are ignored, so clearing the observed data launches nothing.
        if (bean != null) {
            BuildersKt.launch(view.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoldRedPacketView$initObserve$1$1$1$1(view, bean, null));
        }
    }

    public GoldRedPacketObserver(GoldRedPacketView view) {
        this.view = view;
    }
}
