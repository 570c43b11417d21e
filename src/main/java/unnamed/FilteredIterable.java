/*
 * A lazy view over a source iterable that yields only the elements the predicate accepts. Each
 * traversal style, forEach, iterator and spliterator, asks the source for its own traversal and
 * wraps it in a matching filtering helper. Nothing is copied, so every traversal reads the source
 * again and sees its current contents.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class FilteredIterable<T> extends BaseIterable<T> {

    public final Iterable<T> source;
    public final FilterPredicate<? super T> predicate;

    public FilteredIterable(Iterable<T> fromIterable, FilterPredicate<? super T> predicate) {
        this.source = fromIterable;
        this.predicate = predicate;
    }

    @Override
    public void forEach(Consumer<? super T> consumer) {
        Objects.requireNonNull(consumer);
        // The consumer is wrapped together with the predicate, so the source pushes every element
        // through the filter before the caller sees it.
        source.forEach(new FilteringConsumer(predicate, consumer));
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<T> iterator = source.iterator();
        // The null checks run when a traversal starts, so a missing predicate surfaces here rather
        // than at construction.
        Objects.requireNonNull(iterator);
        Objects.requireNonNull(predicate);
        return new FilteredIterator(iterator, predicate);
    }

    @Override
    public Spliterator<T> spliterator() {
        Spliterator<T> spliterator = source.spliterator();
        Objects.requireNonNull(spliterator);
        Objects.requireNonNull(predicate);
        return new FilteringSpliterator(spliterator, predicate);
    }
}
