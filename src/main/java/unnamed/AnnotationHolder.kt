/*
 * Exposes annotation descriptors, lookup by qualified name, and a flexibility flag.
 */
package unnamed

interface AnnotationHolder : AnnotationContainer {
    fun findAnnotation(fqName: FqName): AnnotationDescriptor2?

    fun isFlexible(): Boolean

    val annotations: Collection<AnnotationDescriptor2?>
}
