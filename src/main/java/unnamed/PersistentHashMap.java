/*
 * Hash map whose put returns a new map and leaves the receiver's final fields as they were.
 * Entries are grouped by key hashCode: root.tree maps each hash to a PersistentList bucket of
 * MapEntry objects, and size counts the entries over all buckets. EMPTY is the shared starting
 * map, with an empty root and size 0.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.reflect.jvm.internal.pcollections.MapEntry;

import org.jetbrains.annotations.NotNull;

public final class PersistentHashMap<K, V> {

    public final OptionalValue<PersistentList<MapEntry<K, V>>> root;
    public final int size;

    public static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap<>((OptionalValue) OptionalValue.EMPTY, 0);

    public PersistentHashMap(OptionalValue<PersistentList<MapEntry<K, V>>> root, int i) {
        this.root = root;
        this.size = i;
    }


    @NotNull
    public PersistentHashMap<K, V> put(K key, V value) {
        // Keys with equal hashCode share this bucket; a null key fails here when hashCode is
        // called.
        PersistentList persistentList = root.tree.get(key.hashCode());
        if (persistentList == null) {
            persistentList = PersistentList.EMPTY;
        }
        int oldSize = persistentList.size;

        // Look for an existing entry with the same key in the hash bucket
        int index = -1;
        PersistentList list = persistentList;
        int i = 0;
        while (true) {
            if (list == null || list.size <= 0) {
                break;
            } else {
                if (((MapEntry) list.head).key.equals(key)) {
                    index = i;
                    break;
                } else {
                    list = list.tail;
                    i++;
                }
            }
        }
        // An entry with an equal key is dropped before the new one is prepended, so a repeated put
        // replaces the key rather than duplicating it.
        if (index != -1) {
            if (index < 0 || index > persistentList.size) {
                throw new IndexOutOfBoundsException();
            }
            Object head;
            try {
                head = persistentList.nodeAt(index).head;
            } catch (NoSuchElementException e) {
                throw new IndexOutOfBoundsException("Index: " + index);
            }
            persistentList = persistentList.remove2(head);
        }
        MapEntry entry = new MapEntry<>(key, value);
        Objects.requireNonNull(persistentList);
        persistentList = new PersistentList<>(entry, persistentList);
        IntKeyTree tree = root.tree.put(key.hashCode(), persistentList);
        // Size changes by the bucket's growth: replacing a key in a 2-entry bucket gives 2 - 2 +
        // 2, unchanged, while a new key gives 2 - 2 + 3, one more. The old root is reused when the
        // tree object is unchanged.
        return new PersistentHashMap<>(
                tree != root.tree ? new OptionalValue<>(tree) : root,
                size - oldSize + persistentList.size
        );
    }

}
