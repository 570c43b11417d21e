/*
 * Implements TypeSystemContext as a single object. Apart from identicalArguments, each operation
 * forwards to the matching AnnotationUtils function and passes this object in as the context
 * argument. Results, including null from the nullable-returning queries such as
 * getSubtypeCaptured, asSimpleType and asCapturedType, are returned as AnnotationUtils gives them,
 * so any behaviour change belongs there rather than here. identicalArguments is the only check
 * done locally: it accepts only CallableDescriptor arguments and compares them by equality.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * A Kotlin object with no fields of its own, so every caller shares the one instance that it hands
 * to AnnotationUtils.
 */
object ClassicTypeSystemContext : TypeSystemContext {
    override fun getArgument(descriptor: DeclarationDescriptor, index: Int): TypeArgumentMarker {
        return AnnotationUtils.getArgument(this, descriptor, index)
    }

    override fun isStarProjection(argument: TypeArgument): Boolean {
        return AnnotationUtils.isStarProjection(this, argument)
    }

    override fun getTypeConstructor(type: TypeRef): DeclarationDescriptor {
        return AnnotationUtils.getTypeConstructor(this, type)
    }

    override fun getSubtypeCaptured(type: TypeRef): TypeRef? {
        return AnnotationUtils.getSubtypeCaptured(this, type)
    }

    override fun isNothingType(value: TaggedValue): Boolean {
        return AnnotationUtils.isNothingType(this, value)
    }

    override fun asSimpleType(type: TypeRef): TaggedValue? {
        return AnnotationUtils.asSimpleType(this, type)
    }

    override fun createFlexibleType(capture: TypeCapture): TaggedValue {
        return AnnotationUtils.createFlexibleType(this, capture)
    }

    override fun getLowerBound(value: TaggedValue): NullableTypeMarker? {
        return AnnotationUtils.getLowerBound(this, value)
    }

    /**
     * Not an override, so it can be reached only through ClassicTypeSystemContext itself and not
     * through a TypeSystemContext reference. It forwards the FqName to compare against.
     */
    fun isSameTypeConstructor(type: TypeRef, fqName: FqName): Boolean {
        return AnnotationUtils.isSameTypeConstructor(this, type, fqName)
    }

    override fun argumentsCount(type: TypeRef): Int {
        return AnnotationUtils.argumentsCount(this, type)
    }

    override fun isEqualTypes(first: TaggedValue, second: TaggedValue): Boolean {
        return AnnotationUtils.isEqualTypes(this, first, second)
    }

    override fun typeConstructorOf(value: TaggedValue): DeclarationDescriptor {
        return AnnotationUtils.typeConstructorOf(this, value)
    }

    override fun isNullableType(descriptor: DeclarationDescriptor): Boolean {
        return AnnotationUtils.isNullableType(this, descriptor)
    }

    override fun getTypeOfArgument(projection: TypeArgumentMarker): TypeRef {
        return AnnotationUtils.getTypeOfArgument(this, projection)
    }

    override fun isMarkedNullable(value: TaggedValue): Boolean {
        return AnnotationUtils.isMarkedNullable(this, value)
    }

    override fun withNullability(type: TypeRef): TypeRef {
        return AnnotationUtils.withNullability(this, type)
    }

    override fun getVariance(argument: TypeArgument): TypeVariance {
        return AnnotationUtils.getVariance(this, argument)
    }

    override fun asCapturedType(type: TypeRef): TypeCapture? {
        return AnnotationUtils.asCapturedType(this, type)
    }

    override fun getBoundType(argument: TypeArgument): TypeRef {
        return AnnotationUtils.getBoundType(this, argument)
    }

    /**
     * Forwards the caller's flag untouched and does not interpret it here.
     */
    override fun withNullabilityFlag(value: TaggedValue, flag: Boolean): TaggedValue {
        return AnnotationUtils.withNullabilityFlag(this, value, flag)
    }

    override fun getArgumentAt(type: TypeRef, index: Int): TypeArgument {
        return AnnotationUtils.getArgumentAt(this, type, index)
    }

    override fun isIntersection(type: TypeRef): Boolean {
        return AnnotationUtils.isIntersection(this, type)
    }

    override fun lowerBoundIfFlexible(type: TypeRef): TaggedValue {
        return AnnotationUtils.lowerBoundIfFlexible(this, type)
    }

    override fun getTypeParameterClassifier(descriptor: DeclarationDescriptor): TypeArgumentMarker? {
        return AnnotationUtils.getTypeParameterClassifier(this, descriptor)
    }

    /**
     * Unlike the other methods, this is decided here without AnnotationUtils, and both arguments
     * must be CallableDescriptor instances.
     */
    override fun identicalArguments(first: DeclarationDescriptor, second: DeclarationDescriptor): Boolean {
        // require throws IllegalArgumentException with a message naming the value and its runtime
        // class. first is checked before second, so when both are wrong only first is reported.
        require(first is CallableDescriptor) { "ClassicTypeSystemContext couldn't handle: $first, ${first::class}" }
        require(second is CallableDescriptor) { "ClassicTypeSystemContext couldn't handle: $second, ${second::class}" }

        // Compares with ==, meaning the descriptors' equals, and is reached only after both type
        // checks pass.
        return first == second
    }

    override fun upperBoundIfFlexible(capture: TypeCapture): TaggedValue {
        return AnnotationUtils.upperBoundIfFlexible(this, capture)
    }

    override fun isUnderKotlinPackage(type: TypeRef): Boolean {
        return AnnotationUtils.isUnderKotlinPackage(this, type)
    }
}
