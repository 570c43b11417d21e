/*
 * A second VoiceLineCallback subclass for WeatherVoiceFragment110556, identical to the other one.
 */
package com.obraren.weathervoice;

/** WeatherVoiceFragment110556 的播报按钮：读到的句子显示在页面上 */
public final class WeatherVoiceFragment110556$initListener$5$1 extends VoiceLineCallback {
    public WeatherVoiceFragment110556$initListener$5$1(WeatherVoiceFragment110556 fragment) {
        super(fragment);
    }
}
