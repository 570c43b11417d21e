package unnamed;

public abstract class BaseEventHandler {

    public abstract <T> void onEvent(T event);

    public TtsErrorInfo getCallback() {
        return null;
    }
}
