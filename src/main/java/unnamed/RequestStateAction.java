/*
 * Moves a request to its pending state: apply copies pendingState into state and returns null, so
 * no error info is reported.
 */
package unnamed;

public class RequestStateAction extends BaseRequestState {

    public RequestStateAction(RequestState request) {
        super(request);
    }

    @Override
    public TtsErrorInfo apply() {
        requestState.state = requestState.pendingState;
        return null;
    }
}
