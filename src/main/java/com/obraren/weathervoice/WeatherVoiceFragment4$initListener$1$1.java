/*
 * Adds nothing to VoiceLineCallback beyond passing in its WeatherVoiceFragment4.
 */
package com.obraren.weathervoice;

/** WeatherVoiceFragment4 的播报按钮：读到的句子显示在页面上 */
public final class WeatherVoiceFragment4$initListener$1$1 extends VoiceLineCallback {
    public WeatherVoiceFragment4$initListener$1$1(WeatherVoiceFragment4 fragment) {
        super(fragment);
    }
}
