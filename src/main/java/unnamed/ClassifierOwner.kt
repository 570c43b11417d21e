package unnamed

/**
 * A source element that exposes an [AnnotationContainer].
 *
 */
interface ClassifierOwner : SourceElement {
    val container: AnnotationContainer
}
