/*
 * The constructor sets all three fields; text is read with getText, duration with duration(), and
 * animType only through its public field.
 */
package com.obraren.weather.model.bean;

import com.obraren.weather.viewmodel.bean.AnimType;

/**
 * 播报的一句话：文字、时长与对应的动画
 */
public class PairBean {
    public String text;
    public long duration;
    public AnimType animType;

    public PairBean(String text, long duration, AnimType animType) {
        this.text = text;
        this.duration = duration;
        this.animType = animType;
    }

    public String getText() {
        return text;
    }

    public long duration() {
        return duration;
    }
}
