package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class AbstractTtsBinder implements SpeechSynthesizer {

    public TtsController state;

    public AbstractTtsBinder(TtsController controller) {

        this.state = controller;
    }

    @Override
    public void setListener(com.baidu.tts.f.m mode) {

        this.state.mode = mode;
    }

    @Override
    public int speak(com.baidu.tts.f.g Text, String utteranceId) {

        com.baidu.tts.m.j settings = this.state.settings;
        if (settings != null) {

            return settings.a(Text, utteranceId);
        }

        return 0;
    }

    @Override
    public void setCallback(TtsListener callback) {

        TtsController state = this.state;
        Objects.requireNonNull(state);
        if (callback != null && callback != state.ttsListener) {
            state.ttsListener = callback;
            SynthesizerEngine engine = state.engine;
            if (engine != null) {
                engine.setTtsListener(callback);
            }
        }
    }

    @Override
    public void setContext(Context context) {

        Objects.requireNonNull(this.state);
        ContextHolder holder = ContextHolder.getInstance();
        Objects.requireNonNull(holder);
        holder.contextRef = new WeakReference<>(context);
    }
}
