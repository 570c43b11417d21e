/*
 * Casts the argument to CallableMemberDescriptor and returns it; any other non-null type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallableMemberCaster implements CloseHandler {
    @Override
    public Object invoke(Object obj) {
        return (CallableMemberDescriptor) obj;
    }
}
