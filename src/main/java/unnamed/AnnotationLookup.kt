/*
 * Returns the first annotation whose name equals fqName, or null when none does; hasAnnotation
 * only tests that result for non-null.
 */
package unnamed

object AnnotationLookup {
    @JvmStatic
    fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? =
        annotations.firstOrNull { it.fqName == fqName }

    @JvmStatic
    fun hasAnnotation(annotations: Annotations, fqName: FqName): Boolean = findAnnotation(annotations, fqName) != null
}
