/*
 * Adapts the SpeechSynthesizer calls onto a shared TtsController. Each setter writes into the
 * controller's fields, and speak forwards to the controller's settings object. The callback setter
 * also pushes a new callback into the controller's engine when one exists. setContext stores a
 * weak reference in the TtsManager singleton, not in the controller.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class AbstractTtsBinder implements SpeechSynthesizer {

    /**
     * The controller passed in is shared, not copied, so every write made here is seen by anyone
     * else holding the same controller.
     */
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
        // With no settings object attached, the request is dropped and 0 is returned.
        if (settings != null) {

            return settings.a(Text, utteranceId);
        }

        return 0;
    }

    @Override
    public void setCallback(SpeechCallback callback) {

        TtsController state = this.state;
        Objects.requireNonNull(state);
        // A null callback, or the one already stored, is ignored, so setting the same listener
        // again does not re-apply it to the engine.
        if (callback != null && callback != state.listener) {
            state.listener = callback;
            ListenerRegistrar engine = state.engine;
            // Without an engine the callback is only recorded on the controller.
            if (engine != null) {
                engine.applyListener(callback);
            }
        }
    }

    @Override
    public void setContext(Context context) {

        Objects.requireNonNull(this.state);
        TtsManager holder = TtsManager.getInstance();
        Objects.requireNonNull(holder);
        // Held weakly so the singleton does not keep the Context alive; readers must expect get()
        // to return null once it has been collected.
        holder.context = new WeakReference<>(context);
    }
}
