/*
 * A spliterator that yields only the elements of a source spliterator that the predicate accepts.
 * tryAdvance keeps advancing the source until one element passes or the source ends. Splits wrap
 * the source's split with the same predicate.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;

public final class FilteringSpliterator implements Spliterator {
    public final Spliterator from;
    public final FilterPredicate predicate;

    public FilteringSpliterator(Spliterator from, FilterPredicate predicate) {
        this.from = from;
        this.predicate = predicate;
    }

    @Override
    public boolean tryAdvance(Consumer action) {
        // A one-element array lets the lambda set the flag, because locals captured by a lambda
        // must be effectively final.
        boolean[] found = new boolean[1];
        // The empty loop body is intended: the loop ends when an element is found or when the
        // source reports that nothing is left.
        while (!found[0] && from.tryAdvance(o -> {
            if (predicate.apply(o)) {
                found[0] = true;
                action.accept(o);
            }
        })) {
        }
        return found[0];
    }

    @Override
    public Spliterator trySplit() {
        Spliterator split = from.trySplit();
        return split == null ? null : new FilteringSpliterator(split, predicate);
    }

    @Override
    public long estimateSize() {
        // The estimate assumes half of the elements pass, so a source estimate of 100 is reported
        // as 50.
        return from.estimateSize() / 2;
    }

    @Override
    public int characteristics() {
        // Only the flags that survive removing elements are kept. SIZED and SUBSIZED are dropped
        // because the filtered count is not known.
        return from.characteristics() & (Spliterator.DISTINCT | Spliterator.NONNULL | Spliterator.ORDERED | Spliterator.SORTED);
    }
}
