/*
 * Wraps a simple type and marks it as definitely not-null, and toString shows this by adding "!!"
 * after the delegate. Outside code can only build one through makeDefinitelyNotNull. It returns an
 * existing wrapper unchanged, wraps a qualifying type when its nullability test passes, and
 * otherwise returns null. The copy methods keep the nullable flag while swapping the delegate or
 * its annotations.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext

class DefinitelyNotNullType private constructor(
    override val delegate: KotlinTypeBase,
    val nullable: Boolean
) : AbstractTypeWrapper(), DefinitelyNotNullMarker, NullableTypeMarker {

    companion object {
        @JvmStatic
        fun makeDefinitelyNotNull(type: ScopeRefinedType, nullable: Boolean): DefinitelyNotNullType? {
            // The first branch stops an already-wrapped type from being wrapped twice.
            return when {
                type is DefinitelyNotNullType -> type
                (type.constructor is TypeConstructor ||
                        type.constructor.declarationDescriptor is ValueParameterDescriptor ||
                        type is SpecialType) &&
                        when {
                            // When nullable is requested and the descriptor is a
                            // ValueParameterDescriptor, the type's own isNullable decides. In
                            // every other case the type is wrapped only when isSubtypeOf, checked
                            // against that fixed reference type, returns false.
                            nullable && type.constructor.declarationDescriptor is ValueParameterDescriptor -> type.isNullable()
                            else -> !TypeChecker2.isSubtypeOf(
                                TypeCheckerContext(false, true),
                                type.asSimpleType(),
                                AbstractTypeCheckerContext.o00Ooo0O.o0OoooO0.o00Ooo0O
                            )
                        } -> {
                    if (type is FlexibleType) {
                        type.lowerBound.constructor == type.upperBound.constructor
                    }

                    DefinitelyNotNullType(type.asSimpleType(), nullable)
                }
                else -> null
            }
        }
    }

    override fun makeNullable(nullable: Boolean): KotlinTypeBase {
        // makeNullable(false) returns this unchanged, while makeNullable(true) returns the
        // delegate made nullable, so the not-null wrapper is dropped.
        return if (nullable) delegate.makeNullable(nullable) else this
    }

    override fun replaceAttributes(replacement: CallableMemberDescriptor2): CallableMemberDescriptor2 {
        // The delegate is not used: the result comes from replacement.unwrap(), adjusted by the
        // stored nullable flag.
        return KotlinTypeFactory.makeNullableIfNeeded(replacement.unwrap(), nullable)
    }

    override fun hasStubTypeConstructor(): Boolean {
        // Uses the same constructor and descriptor tests as makeDefinitelyNotNull's first
        // condition, but without its SpecialType case.
        return when {
            delegate.constructor is TypeConstructor ||
                    delegate.constructor.declarationDescriptor is ValueParameterDescriptor -> true
            else -> false
        }
    }

    override fun replaceAnnotations(newAnnotations: Annotations): KotlinTypeBase {
        return DefinitelyNotNullType(delegate.replaceAnnotations(newAnnotations), nullable)
    }

    /**
     * Builds the same wrapper as replaceAnnotations, but its declared return type is
     * DefinitelyNotNullType.
     */
    override fun withAnnotations(newAnnotations: Annotations): DefinitelyNotNullType {
        return DefinitelyNotNullType(delegate.replaceAnnotations(newAnnotations), nullable)
    }

    override fun replaceDelegate(delegate: KotlinTypeBase): AbstractTypeWrapper {
        return DefinitelyNotNullType(delegate, nullable)
    }

    override fun toString(): String {
        return "$delegate!!"
    }

    /**
     * Always false, whatever the delegate is.
     */
    override fun isError(): Boolean {
        return false
    }
}
