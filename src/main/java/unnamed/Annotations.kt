/*
 * Iterable annotation descriptors with an emptiness flag and lookup by qualified name.
 */
package unnamed

interface Annotations : Iterable<AnnotationDescriptor> {
    val isEmpty: Boolean

    fun findAnnotation(fqName: FqName): AnnotationDescriptor?

    fun hasAnnotation(fqName: FqName): Boolean
}
