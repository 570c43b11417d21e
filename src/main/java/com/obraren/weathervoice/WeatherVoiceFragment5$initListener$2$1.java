/*
 * Adds nothing to VoiceLineCallback beyond passing in its WeatherVoiceFragment5.
 */
package com.obraren.weathervoice;

/** WeatherVoiceFragment5 的播报按钮：读到的句子显示在页面上 */
public final class WeatherVoiceFragment5$initListener$2$1 extends VoiceLineCallback {
    public WeatherVoiceFragment5$initListener$2$1(WeatherVoiceFragment5 fragment) {
        super(fragment);
    }
}
