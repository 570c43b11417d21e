/*
 * Wraps an iterator so that each element passes through transform on its way out. hasNext and
 * remove go straight to the backing iterator, so a removal drops the element from the underlying
 * collection. Because these methods are final, subclasses choose only the mapping.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformedIteratorBase implements Iterator {
    public final Iterator backingIterator;

    public TransformedIteratorBase(Iterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        // transform runs lazily, once for each call to next.
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
