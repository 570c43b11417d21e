package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.model.bean.ReceiveFloatingCoinsBean;
import com.obraren.weather.view.GoldRedPacketView;
import kotlin.jvm.internal.Intrinsics;
import com.obraren.weather.view.GoldRedPacketView$initObserve$1$1$1$1;

public final class GoldRedPacketObserver implements Observer {
    public final GoldRedPacketView view;

    @Override
    public final void onChanged(Object value) {
        GoldRedPacketView view = this.view;
        ReceiveFloatingCoinsBean bean = (ReceiveFloatingCoinsBean) value;
        int count = GoldRedPacketView.count;
        Intrinsics.checkNotNullParameter(view, SafeDecrypt.decrypt(""));
        if (bean != null) {
            h73.o0000OOO(view.scope, null, null, new GoldRedPacketView$initObserve$1$1$1$1(view, bean, null), 3, null);
        }
    }

    public GoldRedPacketObserver(GoldRedPacketView view) {
        this.view = view;
    }
}
