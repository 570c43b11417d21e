/*
 * Adds nothing to VoiceLineCallback beyond passing in its WeatherVoiceFragment3.
 */
package com.obraren.weathervoice;

/** WeatherVoiceFragment3 的播报按钮：读到的句子显示在页面上 */
public final class WeatherVoiceFragment3$initListener$2$1 extends VoiceLineCallback {
    public WeatherVoiceFragment3$initListener$2$1(WeatherVoiceFragment3 fragment) {
        super(fragment);
    }
}
