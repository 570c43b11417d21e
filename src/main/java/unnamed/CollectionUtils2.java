/*
 * Static helpers for lists and sets: reading a list from its end by an offset, a lookup that
 * checks bounds, set equality and hash code computed the way java.util.Set defines them, and two
 * int helpers that forward to TextBuilders.divideOffset.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils2 {
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> T getByIndex(List<T> list, int i) {
        // The index counts back from the end through a negative i: for size 5, i = -1 reads index
        // 4; i = 0 or any positive i throws IndexOutOfBoundsException.
        return list.get(list.size() + i);
    }

    public static <T> T getFromEndList(List<T> list, int i) {
        return list.get(list.size() + i);
    }

    public static <T> T getFromEnd(List<T> list, int i) {
        // Here i counts back from the end as a positive number: for size 5, i = 1 reads index 4; i
        // = 0 asks for index 5 and throws.
        return list.get(list.size() - i);
    }

    public static int divideOffset(int i, int i1, int i2, int i3) {
        return TextBuilders.divideOffset(i, i1, i2, i3);
    }

    public static int interpolate(int i, int i1, int i2, int i3) {
        return TextBuilders.divideOffset(i, i1, i2, i3);
    }

    public static <T> T getOrNull(List<T> list, int i) {
        // An index out of range, negatives included, gives null instead of throwing; an element
        // stored as null also gives null.
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    public static boolean equalsImpl(java.util.Set<?> s, Object object) {
        if (s == object) {
            return true;
        }
        if (object instanceof java.util.Set) {
            java.util.Set<?> o = (java.util.Set<?>) object;
            // For sets, equal sizes plus a one-way containsAll are enough, because a set holds no
            // duplicates.
            return s.size() == o.size() && s.containsAll(o);
        }
        return false;
    }

    public static int hashCodeImpl(java.util.Set<?> s) {
        int hashCode = 0;
        for (Object o : s) {
            // Summing the element hashes, with null counted as 0, makes the result independent of
            // iteration order, so {a, b} and {b, a} hash the same.
            hashCode += o != null ? o.hashCode() : 0;
        }
        return hashCode;
    }
}
