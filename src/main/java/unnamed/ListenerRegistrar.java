/*
 * Installs a speech callback on the delegate, which must be a ListenerDelegateImpl, then registers
 * its callback handler with the registry and hands its secondary handler to the callback listener.
 */
package unnamed;

public class ListenerRegistrar {
    public ListenerDelegate delegate;

    public void applyListener(SpeechCallback speechCallback) {
        ListenerDelegateImpl impl = (ListenerDelegateImpl) this.delegate;
        impl.listener = speechCallback;
        RequestHandlerRegistry requestHandlerRegistry = impl.registry;
        // Each handler is created only when missing and is then reused, so repeated calls register
        // the same instances.
        if (impl.callbackHandler == null) {
            impl.callbackHandler = new CallbackHandler(impl);
        }
        requestHandlerRegistry.addHandler(impl.callbackHandler);
        CallbackListener callbackListener = impl.callbackListener;
        if (impl.secondaryHandler == null) {
            impl.secondaryHandler = new SecondaryHandler(impl);
        }
        callbackListener.onCallback(impl.secondaryHandler);
    }
}
