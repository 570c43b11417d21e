/*
 * Exposes a given list of annotation descriptors through the Annotations interface, reading
 * emptiness, iteration and text straight from that list.
 */
package unnamed

class AnnotationList(annotations: List<AnnotationDescriptor>) : Annotations {

    val annotationList: List<AnnotationDescriptor> = annotations

    override val isEmpty: Boolean
        get() = annotationList.isEmpty()


    override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotationList.iterator()
    }

    /**
     * Name-based queries go through AnnotationLookup, which receives this whole collection rather
     * than the raw list.
     */
    override fun hasAnnotation(fqName: FqName): Boolean {
        return AnnotationLookup.hasAnnotation(this, fqName)
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return AnnotationLookup.findAnnotation(this, fqName)
    }

    override fun toString(): String {
        return annotationList.toString()
    }
}
