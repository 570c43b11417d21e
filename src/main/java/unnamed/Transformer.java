/*
 * Generic single-method conversion from an upstream value of type T to a result of type R.
 */
package unnamed;

public interface Transformer<T, R> {

    R transform(T upstream);
}
