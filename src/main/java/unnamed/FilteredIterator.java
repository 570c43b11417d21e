/*
 * An iterator that filters lazily. hasNext pulls from the source until the predicate accepts an
 * element and buffers that element. next returns the buffered element and clears the ready flag.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator {
    public final Iterator unfiltered;
    public final FilterPredicate predicate;
    private Object next;
    private boolean ready;

    public FilteredIterator(Iterator unfiltered, FilterPredicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        // Once ready is set the loop stops, so repeated hasNext calls neither skip nor re-test
        // elements.
        while (!ready && unfiltered.hasNext()) {
            Object o = unfiltered.next();
            if (predicate.apply(o)) {
                next = o;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the next hasNext fetch a fresh element from the source.
        ready = false;
        return next;
    }
}
