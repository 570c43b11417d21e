/*
 * The TTS state whose release tears down the controller's engine and points the controller back at
 * its inner controller; getEngine has no error info and returns null.
 */
package unnamed;

public class TtsActiveState extends TtsState {
    public TtsActiveState(TtsController controller) {
        super(controller);
    }

    @Override
    public TtsErrorInfo getEngine() {
        return null;
    }

    @Override
    public void release() {
        ListenerRegistrar engine = controller.engine;
        // Only a ListenerDelegateImpl delegate is released; a null engine or any other delegate is
        // skipped, but the reset below happens in every case.
        if (engine != null && engine.delegate instanceof ListenerDelegateImpl) {
            ((ListenerDelegateImpl) engine.delegate).release();
        }
        controller.engine = null;
        // After this, delegate equals innerController, which is exactly the condition
        // TtsStateInterceptor treats as uninitialized.
        controller.delegate = controller.innerController;
    }
}
