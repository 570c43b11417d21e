/*
 * Extends SpeechBase with setters for the callback, listener and context, plus an int-returning
 * speak call.
 */
package unnamed;

import android.content.Context;

public interface SpeechSynthesizer extends SpeechBase {
    void setCallback(SpeechCallback callback);

    int speak(com.baidu.tts.f.g speechType, String str);

    void setContext(Context context);

    void setListener(com.baidu.tts.f.m callback);
}
