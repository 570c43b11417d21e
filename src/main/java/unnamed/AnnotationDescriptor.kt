/*
 * Exposes an annotation's qualified name, which may be null; AnnotationLookup compares it by
 * equality.
 */
package unnamed

interface AnnotationDescriptor {
    val fqName: FqName?
}
