/*
 * Visits descriptor nodes and records the first one that satisfies the predicate. The result is
 * shared through the reference it was given.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/**
 * 记录第一个满足条件的节点
 */
internal class FirstMatchFinder(private val resultRef: Ref.ObjectRef<CallableMemberDescriptor?>, private val predicate: CloseHandler<CallableMemberDescriptor, Boolean>) : NodeHandler<CallableMemberDescriptor, CallableMemberDescriptor?>() {
    override fun beforeChildren(current: CallableMemberDescriptor): Boolean {
        // Returns true only while no match has been stored yet.
        return resultRef.element == null
    }

    override fun afterChildren(current: CallableMemberDescriptor) {
        // The null check keeps the first stored match, so later matching nodes are ignored.
        if (resultRef.element == null && predicate.invoke(current)) {
            resultRef.element = current
        }
    }

    override fun result(): CallableMemberDescriptor? {
        return resultRef.element
    }
}
