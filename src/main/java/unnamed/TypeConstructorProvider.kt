/*
 * A set of queries over types. It reports a type's argument count, whether it is nullable, and its
 * constructor, and it compares two constructors or two types' arguments. For each argument it
 * gives the variance, whether it is a star projection, and the type it holds. It also unwraps a
 * type reference into a classifier or a capture, and a capture or flexible type into its lower and
 * upper bounds.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

interface TypeConstructorProvider {
    fun argumentsCount(type: KotlinTypeMarker): Int

    fun isMarkedNullable(type: KotlinTypeMarker): Boolean

    fun asFlexibleType(type: KotlinTypeMarker): TypeCapture?

    fun typeConstructor(type: KotlinTypeMarker): Any

    fun areEqualTypeConstructors(first: Any, second: Any): Boolean

    fun identicalArguments(first: KotlinTypeMarker, second: KotlinTypeMarker): Boolean

    fun getArgument(type: KotlinTypeMarker, index: Int): TypeArgumentMarker

    fun isStarProjection(argument: TypeArgumentMarker): Boolean

    fun getVariance(argument: TypeArgumentMarker): TypeVariance

    fun getType(argument: TypeArgumentMarker): TypeRef

    fun getClassifier(type: TypeRef): KotlinTypeMarker?

    fun getCapture(type: TypeRef): TypeCapture?

    fun getLowerBound(capture: TypeCapture): KotlinTypeMarker

    fun getUpperBound(capture: TypeCapture): KotlinTypeMarker
}
