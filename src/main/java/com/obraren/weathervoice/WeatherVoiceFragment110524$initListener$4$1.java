/*
 * Adds nothing to VoiceLineCallback; its single constructor only hands over a
 * WeatherVoiceFragment110524.
 */
package com.obraren.weathervoice;

/** WeatherVoiceFragment110524 的播报按钮：读到的句子显示在页面上 */
public final class WeatherVoiceFragment110524$initListener$4$1 extends VoiceLineCallback {
    public WeatherVoiceFragment110524$initListener$4$1(WeatherVoiceFragment110524 fragment) {
        super(fragment);
    }
}
