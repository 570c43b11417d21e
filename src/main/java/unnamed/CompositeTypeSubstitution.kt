/*
 * Chains two substitutions, applying or consulting the first before the second. Lookups stop at
 * the first non-null answer. Type and annotation substitution feed the first one's output into the
 * second.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class CompositeTypeSubstitution(
        private val first: TypeSubstitution, private val second: TypeSubstitution
) : TypeSubstitution() {

    override fun isEmpty(): Boolean {
        // Returns non-empty unconditionally, even when both parts are empty.
        return false
    }

    override fun get(key: CallableMemberDescriptor2): TypeProjection? {
        // The second substitution is consulted only when the first returns null for the key.
        return first[key] ?: second[key]
    }

    override fun hasCapturedTypes(): Boolean {
        return first.hasCapturedTypes() || second.hasCapturedTypes()
    }

    override fun hasContravariantTypes(): Boolean {
        return first.hasContravariantTypes() || second.hasContravariantTypes()
    }

    override fun substituteType(topLevelType: CallableMemberDescriptor2, position: Variance): CallableMemberDescriptor2 {
        val firstSubstitution = first.substituteType(topLevelType, position)
        return second.substituteType(firstSubstitution, position)
    }

    override fun substituteAnnotations(annotations: Annotations): Annotations {
        return second.substituteAnnotations(first.substituteAnnotations(annotations))
    }

}
