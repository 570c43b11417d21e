/*
 * Drives a coin badge from a MineViewModel scoped to the activity. Attaching to a window registers
 * a GoldRedPacketObserver on the floating-coins event and asks for a fetch. showCoins turns an
 * answer into text and visibility, and detaching cancels the view's coroutine scope.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.ReceiveFloatingCoinsBean;
import com.obraren.weather.viewmodel.MineViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.GoldRedPacketObserver;

/**
 * The floating gold red packet: asks for the user's floating coins when it shows and offers them;
 * it stays hidden while there are none to receive.
 */
public class GoldRedPacketView extends AppCompatTextView {
    // the coins last offered (-1 before the answer came)
    public static int count = -1;

    /**
     * Created with the view and cancelled in onDetachedFromWindow.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Null until the first successful initObserve, and it also stops a later attach from observing
     * and fetching a second time.
     */
    public MineViewModel viewModel;

    public GoldRedPacketView(Context context) {
        this(context, null);
    }

    public GoldRedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setBackgroundResource(R.drawable.bg_gold_red_packet);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initObserve();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoroutineScopeKt.cancel(scope, null);
    }

    public void initObserve() {
        // A context that is not a FragmentActivity gets no view model, so nothing is fetched and
        // the view keeps the GONE set in its constructor.
        if (viewModel != null || !(getContext() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getContext();
        viewModel = new ViewModelProvider(activity).get(MineViewModel.class);
        MineViewModel.getFloatingCoinsEvent(viewModel).observe(activity, new GoldRedPacketObserver(this));
        viewModel.fetchFloatingCoins();
    }

    public void showCoins(ReceiveFloatingCoinsBean bean) {
        // count is static, so every instance shares the last value. A coin value of 0 or less
        // clears the text and hides the view.
        count = bean.coin;
        setText(bean.coin > 0 ? getResources().getString(R.string.gold_red_packet_coins, bean.coin) : null);
        setVisibility(bean.coin > 0 ? VISIBLE : GONE);
    }
}
