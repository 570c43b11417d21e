package unnamed;

/**
 * Persistent rebalancing tree map with long keys. You are only allowed to insert into the tree and
 * keys cannot be removed. Instead it is possible to reset individual keys.
 *
 * <p>A rebalancing tree map is a map that keeps the tree balanced upon every insert.
 *
 * <p>A persistent tree map is a map that keeps an object immutable and returns a new version of
 * this object upon mutation. The original object is unchanged.
 *
 * <p>Sub trees that have not changed are reused.
 *
 * <p>Each node stores its key relative to the key of its parent node.
 */
public final class PersistentTreeMap<V> {

    public static final PersistentTreeMap<Object> EMPTY = new PersistentTreeMap<>();

    /** size of this branch (0 -> has no left/right) */
    public final int size;
    /** key of this node, relative to the parent node */
    public final long key;
    /** value of this node */
    public final V value;
    /** left subtree */
    public final PersistentTreeMap<V> left;
    /** right subtree */
    public final PersistentTreeMap<V> right;

    /** Create empty tree */
    public PersistentTreeMap() {
        this.size = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public PersistentTreeMap(
            long key, V value, PersistentTreeMap<V> left, PersistentTreeMap<V> right) {
        this.key = key;
        this.value = value;

        this.left = left;
        this.right = right;

        this.size = 1 + left.size + right.size;
    }

    /**
     * Rebuilds this node with the given subtrees, rotating when one side holds at least five times
     * as many nodes as the other.
     */
    public final PersistentTreeMap<V> balance(PersistentTreeMap<V> a, PersistentTreeMap<V> b) {
        // a or b is not changed -> reuse this tree
        if (a == left && b == right) return this;

        long key = this.key;
        V value = this.value;

        int aSize = a.size;
        int bSize = b.size;

        if (aSize + bSize > 1) {
            if (aSize >= bSize * 5) {
                // re-balance a to b
                PersistentTreeMap<V> aL = a.left;
                PersistentTreeMap<V> aR = a.right;

                if (aR.size < aL.size * 2) {
                    // single rotation
                    return new PersistentTreeMap<>(
                            a.key + key,
                            a.value,
                            aL,
                            new PersistentTreeMap<>(
                                    -a.key, value, aR.withKey(a.key + aR.key), b));
                } else {
                    // double rotation
                    PersistentTreeMap<V> aRL = aR.left;
                    PersistentTreeMap<V> aRR = aR.right;
                    return new PersistentTreeMap<>(
                            a.key + aR.key + key,
                            aR.value,
                            new PersistentTreeMap<>(
                                    -aR.key, a.value, aL, aRL.withKey(aRL.key + aR.key)),
                            new PersistentTreeMap<>(
                                    -a.key - aR.key,
                                    value,
                                    aRR.withKey(aR.key + aRR.key + a.key),
                                    b));
                }
            } else if (bSize >= aSize * 5) {
                // re-balance b to a
                PersistentTreeMap<V> bL = b.left;
                PersistentTreeMap<V> bR = b.right;

                if (bL.size < bR.size * 2) {
                    // single rotation
                    return new PersistentTreeMap<>(
                            b.key + key,
                            b.value,
                            new PersistentTreeMap<>(
                                    -b.key, value, a, bL.withKey(b.key + bL.key)),
                            bR);
                } else {
                    // double rotation
                    PersistentTreeMap<V> bLL = bL.left;
                    PersistentTreeMap<V> bLR = bL.right;
                    return new PersistentTreeMap<>(
                            bL.key + b.key + key,
                            bL.value,
                            new PersistentTreeMap<>(
                                    -b.key - bL.key,
                                    value,
                                    a,
                                    bLL.withKey(bLL.key + bL.key + b.key)),
                            new PersistentTreeMap<>(
                                    -bL.key, b.value, bLR.withKey(bLR.key + bL.key), bR));
                }
            }
        }
        return new PersistentTreeMap<>(key, value, a, b);
    }

    /** Value for {@code key} or {@code null} if there is no value for the key. */
    public V get(long key) {
        if (size == 0) return null; // EMPTY has always null and we can ignore the key

        // child keys are relative to this node's key
        if (key < this.key) return left.get(key - this.key);
        else if (key > this.key) return right.get(key - this.key);
        else return value;
    }

    /** Return new tree with {@code key} set to {@code value} */
    public PersistentTreeMap<V> put(long key, V value) {
        if (size == 0) {
            return new PersistentTreeMap<>(key, value, this, this);
        }

        if (key < this.key) return balance(left.put(key - this.key, value), right);
        else if (key > this.key) return balance(left, right.put(key - this.key, value));

        // equal keys
        if (value != this.value)
            // insert a new node only if value has changed

            return new PersistentTreeMap<>(key, value, left, right);
        else return this;
    }

    public final PersistentTreeMap<V> withKey(long newKey) {
        if (size == 0 || newKey == key) return this;

        return new PersistentTreeMap<>(newKey, value, left, right);
    }
}
