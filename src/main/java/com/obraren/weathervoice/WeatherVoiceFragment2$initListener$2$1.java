/*
 * Adds nothing to VoiceLineCallback beyond passing in its WeatherVoiceFragment2.
 */
package com.obraren.weathervoice;

/** WeatherVoiceFragment2 的播报按钮：读到的句子显示在页面上 */
public final class WeatherVoiceFragment2$initListener$2$1 extends VoiceLineCallback {
    public WeatherVoiceFragment2$initListener$2$1(WeatherVoiceFragment2 fragment) {
        super(fragment);
    }
}
