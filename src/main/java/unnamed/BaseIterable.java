/*
 * Gives any iterable a list-style toString, e.g. elements a, b, c print as [a, b, c] and none as
 * [].
 */
package unnamed;

public abstract class BaseIterable<E> implements Iterable<E> {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (E e : this) {
            sb.append(sb.length() > 1 ? ", " : "").append(e);
        }
        return sb.append(']').toString();
    }
}
