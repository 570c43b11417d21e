/*
 * Base for self-typed builders whose transition factory starts as Glide's no-op factory. copy
 * returns a clone typed as the concrete subclass CHILD, so chained calls keep their subtype. Both
 * clone methods wrap the checked CloneNotSupportedException in a RuntimeException.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class RequestBuilder2<CHILD extends RequestBuilder2<CHILD, TranscodeType>, TranscodeType> implements Cloneable {

    public TransitionFactory<? super TranscodeType> transitionFactory;

    {
        transitionFactory = (TransitionFactory<? super TranscodeType>) NoTransition.getFactory();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return (RequestBuilder2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final CHILD copy() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the same transition factory
            // object.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
