/*
 * Pairs a request-handler registry with a callback listener, initialising and releasing both. The
 * listener and handler fields are not set by the constructor, so they start as null.
 */
package unnamed;

public class ListenerDelegateImpl implements ListenerDelegate {
    public SpeechCallback listener;
    public final RequestHandlerRegistry registry;
    public final CallbackListener callbackListener;
    public CallbackHandler callbackHandler;
    public SecondaryHandler secondaryHandler;

    public ListenerDelegateImpl(RequestHandlerRegistry registry, CallbackListener callbackListener) {
        this.registry = registry;
        this.callbackListener = callbackListener;
    }

    public TtsErrorInfo init() {
        TtsErrorInfo error = registry.getResponse();
        // The registry's error wins. callbackListener.getResponse is called only when the registry
        // reports none.
        return error != null ? error : callbackListener.getResponse();
    }

    public void release() {
        registry.release();
        callbackListener.release();
    }
}
