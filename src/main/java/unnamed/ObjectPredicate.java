/*
 * A single-method test that either accepts or rejects any object it is given.
 */
package unnamed;

public interface ObjectPredicate {
    boolean accept(Object obj);
}
