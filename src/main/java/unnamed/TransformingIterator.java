/*
 * Iterator adapter whose transform passes each element taken from the wrapped iterator through the
 * given MappingFunction and returns the result.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator extends TransformedIteratorBase {
    public final MappingFunction function;

    public TransformingIterator(Iterator fromIterator, MappingFunction function) {
        super(fromIterator);
        this.function = function;
    }

    @Override
    public Object transform(Object from) {
        return function.apply(from);
    }
}
