/*
 * Runs as a coroutine block that hands one floating-coins answer to its view's showCoins.
 */
package com.obraren.weather.view;

import com.obraren.weather.model.bean.ReceiveFloatingCoinsBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// the floating coins' answer, shown on the view's main scope
public final class GoldRedPacketView$initObserve$1$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GoldRedPacketView view;
    public final ReceiveFloatingCoinsBean bean;

    /**
     * The completion continuation is accepted but not stored.
     */
    public GoldRedPacketView$initObserve$1$1$1$1(GoldRedPacketView view, ReceiveFloatingCoinsBean bean, Continuation<?> completion) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Nothing suspends here, so the block returns Unit directly instead of a suspension
        // marker.
        view.showCoins(bean);
        return Unit.INSTANCE;
    }
}
