package unnamed

import java.lang.annotation.Annotation

/**
 * A simple wrapper around [Annotation] that also implements [SourceElement].
 *
 */
class ReflectAnnotationSource(val annotation: Annotation) : SourceElement {
    override val source: SourceFile
        get() = SourceFile.NO_SOURCE_FILE
}
