/*
 * Each call shows the sentence's text through the fragment's showLine, which skips pages without a
 * view. The Boolean argument is ignored.
 */
package com.obraren.weathervoice;

import com.obraren.weather.model.bean.PairBean;

import kotlin.Unit;
import unnamed.TwoArgFunction;

/** 播报开始读一句时，页面显示这一句 */
public class VoiceLineCallback implements TwoArgFunction<Boolean, PairBean, Unit> {
    public final VoicePageFragment fragment;

    public VoiceLineCallback(VoicePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean readAll, PairBean pair) {
        fragment.showLine(pair.getText());
        return Unit.INSTANCE;
    }
}
