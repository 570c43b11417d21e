/*
 * Adds an extra overridability rule that decides only when both descriptors are receiver
 * parameters with the same name: two Java members may override each other, two non-Java members
 * are left to the other rules, and a mixed pair is rejected.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition

//此类仅对receiver作出判断（其余情况全部return unknown）
class OverrideCompatibilityChecker : ExternalOverridabilityCondition {
    override fun getContract(): ExternalOverridabilityCondition.Contract {
        return ExternalOverridabilityCondition.Contract.BOTH
    }

    //两边必须name匹配才进行后续判断
    override fun isOverridable(
        superDescriptor: CallableDescriptor,
        subDescriptor: CallableDescriptor,
        subClassDescriptor: ClassDescriptor?
    ): ExternalOverridabilityCondition.Result {
        if (subDescriptor is ReceiverParameterDescriptor && superDescriptor is ReceiverParameterDescriptor) {
            if (subDescriptor.name != superDescriptor.name) {
                return ExternalOverridabilityCondition.Result.UNKNOWN
            }

            if (subDescriptor.isJavaMember() && superDescriptor.isJavaMember()) {
                return ExternalOverridabilityCondition.Result.OVERRIDABLE
            }

            // UNKNOWN here defers the decision to the remaining overridability checks rather than
            // allowing or forbidding it.
            if (!subDescriptor.isJavaMember() && !superDescriptor.isJavaMember()) {
                return ExternalOverridabilityCondition.Result.UNKNOWN
            }
            // Reached only when exactly one side is a Java member, for example a Java super
            // receiver against a non-Java sub receiver.
            return ExternalOverridabilityCondition.Result.INCOMPATIBLE
        }
        return ExternalOverridabilityCondition.Result.UNKNOWN
    }
}
