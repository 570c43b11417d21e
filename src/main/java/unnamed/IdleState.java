/*
 * A TtsState whose getEngine starts the controller and, only when start returns no error, points
 * the controller's delegate at its helper; release does nothing.
 */
package unnamed;

public class IdleState extends TtsState {
    public IdleState(TtsController controller) {
        super(controller);
    }

    @Override
    public TtsErrorInfo getEngine() {
        TtsErrorInfo error = controller.start();
        if (error == null) {
            controller.delegate = controller.helper;
        }
        return error;
    }

    @Override
    public void release() {
    }
}
