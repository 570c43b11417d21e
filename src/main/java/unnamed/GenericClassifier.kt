package unnamed

/**
 * This interface means that this element declares type parameters.
 *
 */
interface GenericClassifier : AnnotationContainer {
    val typeParameters: List<TypeParameterBounds>
}
