/*
 * Compares two type markers structurally through a TypeConstructorProvider. A cheap check on
 * argument count, nullability, flexibility and constructor runs first. Then the arguments are
 * compared one by one, recursing through areEqualTypeRefs until classifier or captured types match
 * or differ.
 */
package unnamed

fun areEqualTypes(
    context: TypeConstructorProvider,
    c1: KotlinTypeMarker,
    c2: KotlinTypeMarker
): Boolean {
    // same number of arguments, same nullability and same constructor
    if (
        context.argumentsCount(c1) != context.argumentsCount(c2) ||
        context.isMarkedNullable(c1) != context.isMarkedNullable(c2) ||
        (context.asFlexibleType(c1) == null) != (context.asFlexibleType(c2) == null) ||
        !context.areEqualTypeConstructors(
            context.typeConstructor(c1),
            context.typeConstructor(c2)
        )
    ) {
        return false
    }
    // When the context reports identical arguments, the per-argument walk is skipped.
    val strictEqual = context.identicalArguments(c1, c2)

    if (strictEqual) return true

    val n = context.argumentsCount(c1)
    for (argumentIndex in 0 until n) {
        val c1Argument = context.getArgument(c1, argumentIndex)
        val c2Argument = context.getArgument(c2, argumentIndex)

        val c1ProjectionIsStar = context.isStarProjection(c1Argument)
        val c2ProjectionIsStar = context.isStarProjection(c2Argument)
        if (c1ProjectionIsStar != c2ProjectionIsStar) {
            return false
        }
        // Two star projections carry no variance or type, so they match at this index.
        if (c1ProjectionIsStar) continue

        if (context.getVariance(c1Argument) != context.getVariance(c2Argument)) {
            return false
        }

        if (!areEqualTypeRefs(context, context.getType(c1Argument), context.getType(c2Argument))) {
            return false
        }

    }
    return true
}

fun areEqualTypeRefs(c: TypeConstructorProvider, t1: TypeRef, t2: TypeRef): Boolean {
    if (t1 === t2) return true
    val ct1 = c.getClassifier(t1)
    val ct2 = c.getClassifier(t2)
    // When both refs resolve to classifiers, they are compared as full types.
    if (ct1 != null && ct2 != null) return areEqualTypes(c, ct1, ct2)
    val tc1 = c.getCapture(t1)
    val tc2 = c.getCapture(t2)
    // Captured types are equal only if both their lower and upper bounds are equal. Any mix of
    // kinds gives false.
    return if (tc1 != null && tc2 != null) {
        areEqualTypes(c, c.getLowerBound(tc1), c.getLowerBound(tc2)) && areEqualTypes(
            c,
            c.getUpperBound(tc1),
            c.getUpperBound(tc2)
        )
    } else false
}
