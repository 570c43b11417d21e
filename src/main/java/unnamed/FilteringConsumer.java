/*
 * A Consumer wrapper that passes an element to the delegate only when the predicate accepts it;
 * rejected elements are dropped without notice.
 */
package unnamed;

import java.util.function.Consumer;

public final class FilteringConsumer implements Consumer {
    public final FilterPredicate predicate;
    public final Consumer consumer;

    public FilteringConsumer(FilterPredicate predicate, Consumer consumer) {
        this.predicate = predicate;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object o) {
        if (predicate.apply(o)) {
            consumer.accept(o);
        }
    }
}
