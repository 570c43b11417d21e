/*
 * Base for event handlers: subclasses accept an event of any type through setParams, and
 * getCallback returns null unless overridden.
 */
package unnamed;

public abstract class BaseEventHandler {

    public abstract <T> void setParams(T event);

    public TtsErrorInfo getCallback() {
        return null;
    }
}
