/*
 * Base for a NavigableMap that builds most navigation from two orders: entryIterator for ascending
 * keys and the abstract descendingEntryIterator for descending keys. First and last lookups and
 * polls take the head of the matching iterator. Lower, floor, ceiling and higher take the last or
 * first entry of an exclusive or inclusive head or tail view. The single-bound SortedMap forms
 * delegate to the NavigableMap forms with an inclusive lower bound and an exclusive upper bound.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

@GwtIncompatible
public abstract class DescendingMapBase<K, V> extends pw<K, V> implements NavigableMap<K, V> {

    /**
     * Must yield entries from the largest key to the smallest, because lastEntry and pollLastEntry
     * read from it.
     */
    public abstract Iterator<Map.Entry<K, V>> descendingEntryIterator();

    @Override
    public Map.Entry<K, V> firstEntry() {
        return qc.ooO00oO(this.entryIterator(), null);
    }

    @Override
    public Map.Entry<K, V> lastEntry() {
        return qc.ooO00oO(this.descendingEntryIterator(), null);
    }

    @Override
    public Map.Entry<K, V> pollFirstEntry() {
        return qc.ooO000(this.entryIterator());
    }

    @Override
    public Map.Entry<K, V> pollLastEntry() {
        return qc.ooO000(this.descendingEntryIterator());
    }

    /**
     * A null firstEntry counts as an empty map here and becomes NoSuchElementException, as
     * SortedMap.firstKey requires; lastKey does the same.
     */
    @Override
    public K firstKey() {
        Map.Entry<K, V> entry = this.firstEntry();
        if (entry == null) {
            throw new NoSuchElementException();
        } else {
            return entry.getKey();
        }
    }

    @Override
    public K lastKey() {
        Map.Entry<K, V> entry = this.lastEntry();
        if (entry == null) {
            throw new NoSuchElementException();
        } else {
            return entry.getKey();
        }
    }

    /**
     * The head view excludes the key, so with keys 1, 3 and 5, lowerEntry(3) returns the entry for
     * 1, while floorEntry(3) uses the inclusive view and returns 3.
     */
    @Override
    public Map.Entry<K, V> lowerEntry(K key) {
        return this.headMap(key, false).lastEntry();
    }

    @Override
    public Map.Entry<K, V> floorEntry(K key) {
        return this.headMap(key, true).lastEntry();
    }

    /**
     * With keys 1, 3 and 5, ceilingEntry(3) takes the first entry of the inclusive tail {3, 5},
     * which is 3; higherEntry(3) uses the exclusive tail {5}.
     */
    @Override
    public Map.Entry<K, V> ceilingEntry(K key) {
        return this.tailMap(key, true).firstEntry();
    }

    @Override
    public Map.Entry<K, V> higherEntry(K key) {
        return this.tailMap(key, false).firstEntry();
    }

    /**
     * The key variants use the same views as the entry methods and pass the entry they find, which
     * may be null, to wu.oO00oOO.
     */
    @Override
    public K lowerKey(K key) {
        return wu.oO00oOO(this.headMap(key, false).lastEntry());
    }

    @Override
    public K floorKey(K key) {
        return wu.oO00oOO(this.headMap(key, true).lastEntry());
    }

    @Override
    public K ceilingKey(K key) {
        return wu.oO00oOO(this.tailMap(key, true).firstEntry());
    }

    @Override
    public K higherKey(K key) {
        return wu.oO00oOO(this.tailMap(key, false).firstEntry());
    }

    @Override
    public Set<K> keySet() {
        return new rw<>(this);
    }

    @Override
    public NavigableSet<K> navigableKeySet() {
        return new rw<>(this);
    }

    @Override
    public NavigableSet<K> descendingKeySet() {
        // Taken from the reversed map, so the keys come in descendingMap's order.
        return this.descendingMap().navigableKeySet();
    }

    /**
     * With keys 1 to 6, subMap(2, 5) keeps 2, 3 and 4, because the lower bound is inclusive and
     * the upper bound exclusive.
     */
    @Override
    public SortedMap<K, V> subMap(K fromKey, K toKey) {
        return this.subMap(fromKey, true, toKey, false);
    }

    @Override
    public SortedMap<K, V> headMap(K toKey) {
        return this.headMap(toKey, false);
    }

    @Override
    public SortedMap<K, V> tailMap(K fromKey) {
        return this.tailMap(fromKey, true);
    }

    @Override
    public NavigableMap<K, V> descendingMap() {
        // Each call creates a new view object rather than reusing one.
        return new DescendingMap();
    }

    public final class DescendingMap extends mw<K, V> {
        public DescendingMap() {
        }
    }
}
