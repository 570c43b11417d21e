/*
 * An immutable tree node keyed by a long, with a value, two children and a cached size.
 */
package unnamed;

public final class ValueNode<V> {
    public static final ValueNode<Object> EMPTY = new ValueNode<>(0, null, null, null);

    public final long key;
    public final V value;
    public final ValueNode<V> left;
    public final ValueNode<V> right;
    public final int size;

    public ValueNode(long key, V value, ValueNode<V> left, ValueNode<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Size counts only nodes that have a left child: EMPTY has size 0, a node with two EMPTY
        // children has size 1, and a node with children of sizes 1 and 2 has size 4.
        this.size = left == null ? 0 : 1 + left.size + right.size;
    }
}
