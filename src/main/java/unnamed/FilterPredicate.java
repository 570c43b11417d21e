/*
 * A single-method test that decides whether the filtering iterator, consumer and spliterator keep
 * an input.
 */
package unnamed;

public interface FilterPredicate<T> {
    boolean apply(T input);
}
