/*
 * Immutable singly linked list. Each node stores a head value, the rest of the list and a cached
 * size, and an empty node has size 0 with a null head and tail. remove2 builds new nodes only up
 * to the removed element and shares the rest, and the iterator walks tails until it reaches a
 * size-0 node.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentList<E> implements Iterable<E> {
    public static final PersistentList<Object> EMPTY = new PersistentList<>();

    public final E head;
    public final PersistentList<E> tail;
    public final int size;

    // Singleton EMPTY constructor
    public PersistentList() {
        size = 0;
        head = null;
        tail = null;
    }

    /**
     * Removes only the first element equal to val and copies the nodes before it. If nothing
     * matches, the same instance is returned; for example, removing 9 from [1,2] returns the
     * original list.
     */
    public final PersistentList<E> remove2(Object val) {
        if (size == 0) {
            return this;
        }

        if (head.equals(val)) {
            return tail;
        }

        final PersistentList<E> newTail = tail.remove2(val);
        // The identity check shows that the tail was unchanged, so no node is copied on a miss.
        if (newTail == tail) {
            return this;
        }

        return new PersistentList<>(head, newTail);
    }

    @Override
    public Iterator<E> iterator() {
        return new PersistentListIterator<>(PersistentList.this.nodeAt(0));
    }

    public static class PersistentListIterator<E> implements Iterator<E> {
        public PersistentList<E> current;

        public PersistentListIterator(PersistentList<E> node) {
            this.current = node;
        }

        @Override
        public boolean hasNext() {
            return current.size > 0;
        }

        @Override
        public E next() {
            E result = current.head;
            current = current.tail;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public final PersistentList<E> nodeAt(int index) {
        // An index equal to size is allowed and returns the empty end node; for example, nodeAt(2)
        // on [1,2] returns it.
        if (index < 0 || index > size) throw new IndexOutOfBoundsException();
        if (index == 0) {
            return this;
        }
        return tail.nodeAt(index - 1);
    }

    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;

        size = tail.size + 1;
    }
}
