/*
 * Abstract source whose subclasses supply a Throwable on request via getThrowable.
 */
package unnamed;

public abstract class ThrowableProvider {
    public abstract Throwable getThrowable();
}
