/*
 * A base type substitution in which subclasses supply only get, which may return null for a key.
 * Every other hook defaults to a no-change answer: isEmpty false, no captured or contravariant
 * types, and types and annotations returned exactly as given.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

abstract class TypeSubstitution {
    abstract operator fun get(key: CallableMemberDescriptor2): TypeProjection?

    open fun isEmpty(): Boolean = false

    open fun hasCapturedTypes(): Boolean = false

    open fun hasContravariantTypes(): Boolean = false

    open fun substituteType(topLevelType: CallableMemberDescriptor2, position: Variance): CallableMemberDescriptor2 = topLevelType

    open fun substituteAnnotations(annotations: Annotations): Annotations = annotations
}
