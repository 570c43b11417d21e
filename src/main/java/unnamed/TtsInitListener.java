/*
 * Sets the speech engine's language once the engine reports that it is ready.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/** 语音引擎就绪后设为中文；不支持中文时关掉播报 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final SpeechPlayer player;

    public TtsInitListener(SpeechPlayer player) {
        this.player = player;
    }

    @Override
    public void onInit(int status) {
        // A failed init, or a player whose tts is null, leaves the language untouched.
        if (status != TextToSpeech.SUCCESS || player.tts == null) {
            return;
        }
        int result = player.tts.setLanguage(Locale.CHINA);
        // If the Chinese voice data is missing or unsupported, the device's default locale is
        // tried instead, and the result of that second call is not checked.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            player.tts.setLanguage(Locale.getDefault());
        }
    }
}
