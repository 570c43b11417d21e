/*
 * Speech-synthesis front object that forwards several calls to a volatile state object, starting
 * with the idle state, and reaches the active controller through that state's controller field.
 * start picks an online, offline or mixed engine together with matching parameters from the
 * settings. It then wires a synthesis handler and player parameters into a listener wrapper,
 * attaches any stored callback and returns the wrapper's init result. Without an engine and
 * parameters it returns an uninitialised message instead.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class TtsController implements SpeechSynthesizer {
    /**
     * volatile so a state stored by one thread is visible to others; each call reads it afresh.
     */
    public volatile TtsState delegate;
    public IdleState innerController;
    public TtsActiveState helper;
    public SpeechCallback listener;
    public ListenerRegistrar engine;
    public com.baidu.tts.f.m mode;
    public com.baidu.tts.m.j settings = new com.baidu.tts.m.j();

    public TtsController() {
        // Both states are built once around this controller, and the idle one becomes the starting
        // delegate.
        innerController = new IdleState(this);
        helper = new TtsActiveState(this);
        this.delegate = innerController;
    }

    @Override
    public void setListener(com.baidu.tts.f.m mode) {
        // Stores the mode on the current state's controller. start reads its own mode field and
        // uses ONLINE when that field is null.
        delegate.controller.mode = mode;
    }

    @Override
    public TtsErrorInfo getResponse() {
        return delegate.getEngine();
    }

    @Override
    public void release() {
        delegate.release();
    }

    public TtsErrorInfo start() {
        if (mode == null) {
            mode = com.baidu.tts.f.m.ONLINE;
        }

        if (settings == null) {
            settings = new com.baidu.tts.m.j();
        }

        Objects.requireNonNull(TtsManager.getInstance());
        RequestHandlerRegistry engine = null;
        com.baidu.tts.n.a param = null;
        // Example: MIX yields a MIX engine with parameters from settings.a(). A mode matching no
        // case leaves both null, so start returns the uninitialised message.
        switch (mode) {
            case ONLINE:
                engine = TtsEngineFactory.getInstance().createEngine(com.baidu.tts.f.f.ONLINE);
                param = settings.c();
                break;
            case OFFLINE:
                engine = TtsEngineFactory.getInstance().createEngine(com.baidu.tts.f.f.OFFLINE);
                param = settings.d();
                break;
            case MIX:
                engine = TtsEngineFactory.getInstance().createEngine(com.baidu.tts.f.f.MIX);
                param = settings.a();
                break;
            default:
                break;
        }
        if (engine != null && param != null) {
            ((StepContext) engine).factory.setParams(param);
            SynthHandler handler = new DefaultSynthHandler();
            com.baidu.tts.m.a commonParams = settings.b();
            DefaultSynthHandler owner = handler.holder.owner;
            Objects.requireNonNull(owner);
            com.baidu.tts.b.b.b.b.a playerParams = commonParams.a();
            com.baidu.tts.b.b.b.b player = (com.baidu.tts.b.b.b.b) owner.player;
            Objects.requireNonNull(player);
            player.o0OoooO0 = playerParams;
            ListenerRegistrar wrapper = new ListenerRegistrar();
            // Kept on the controller so setCallback can apply a later callback to this wrapper;
            // each start replaces it.
            this.engine = wrapper;
            wrapper.delegate = new ListenerDelegateImpl(engine, handler);
            SpeechCallback callback = this.listener;
            if (callback != null) {
                wrapper.applyListener(callback);
            }

            return ((ListenerDelegateImpl) this.engine.delegate).init();
        }

        return TtsMessageFactory.getInstance().newMessage(com.baidu.tts.f.n.TTS_UNINITIAL);
    }

    @Override
    public int speak(com.baidu.tts.f.g g, String text) {
        com.baidu.tts.m.j params = this.delegate.controller.settings;
        // Returns 0 when the controller has no settings.
        return params != null ? params.a(g, text) : 0;
    }

    /**
     * Throws when no callback is set; otherwise it sends the uninitialised error to the callback
     * and returns -1.
     */
    public int notifyUninitialized() {
        if (listener == null) {
            throw new IllegalStateException(com.baidu.tts.f.n.TTS_UNINITIAL.c());
        }
        com.baidu.tts.m.h ttsErrorInfo = com.baidu.tts.m.h.b(TtsMessageFactory.getInstance().newMessage(com.baidu.tts.f.n.TTS_UNINITIAL));
        if (listener != null) {
            listener.onError(ttsErrorInfo);
        }

        return -1;
    }

    @Override
    public void setCallback(SpeechCallback callback) {
        TtsController target = delegate.controller;
        Objects.requireNonNull(target);
        // A null callback, or the one already set, is ignored, so the wrapper is not registered
        // again.
        if (callback == null || callback == target.listener) {
            return;
        }

        target.listener = callback;
        if (target.engine != null) {
            target.engine.applyListener(callback);
        }
    }

    @Override
    public void setContext(Context context) {
        Objects.requireNonNull(this.delegate.controller);
        TtsManager ttsManager = TtsManager.getInstance();
        Objects.requireNonNull(ttsManager);
        // Only a weak reference is stored, so the shared manager does not keep the context alive
        // once nothing else holds it.
        ttsManager.context = new WeakReference<>(context);
    }

}
