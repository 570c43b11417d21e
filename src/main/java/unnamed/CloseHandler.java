/*
 * A generic single-method callback that takes a P and returns an R.
 */
package unnamed;

public interface CloseHandler<P, R> {
    R invoke(P p);
}
