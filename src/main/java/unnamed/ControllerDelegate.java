/*
 * Forwards the handler's hooks to the shared volatile delegate request: performing the action
 * releases it, and the computed result is its response.
 */
package unnamed;

import java.util.Objects;

public abstract class ControllerDelegate extends LockedBaseHandler implements CallbackListener {
    public volatile BaseRequest delegate;


    @Override
    public void performAction() {
        delegate.release();
    }

    @Override
    public void onCallback(ResultListener listener) {
        // Only checks that the delegate has an owner, and throws NullPointerException when it does
        // not; the listener is not used.
        Objects.requireNonNull(delegate.owner);
    }


    @Override
    public TtsErrorInfo computeResult() {
        return delegate.getResponse();
    }

}
