/*
 * Wraps a RequestState; subclasses compute a TtsErrorInfo from it in apply.
 */
package unnamed;

public abstract class BaseRequestState {
    public final RequestState requestState;

    public BaseRequestState(RequestState requestState) {
        this.requestState = requestState;
    }

    public abstract TtsErrorInfo apply();
}
