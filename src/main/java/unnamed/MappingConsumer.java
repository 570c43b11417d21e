/*
 * Consumer adapter that runs mapper on each value and hands the result to downstream, letting a
 * Consumer of U accept values of T. Exceptions from either the mapper or downstream reach the
 * caller.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;

public final class MappingConsumer<T, U> implements Consumer<T> {

    public final Consumer<U> downstream;

    public final Function<T, U> mapper;

    public MappingConsumer(Consumer<U> consumer, Function<T, U> function) {
        this.downstream = consumer;
        this.mapper = function;
    }

    @Override
    public final void accept(T t) {
        this.downstream.accept(this.mapper.apply(t));
    }
}
