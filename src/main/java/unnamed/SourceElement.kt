/*
 * Gives access to the SourceFile that an element comes from.
 */
package unnamed

interface SourceElement {
    val source: SourceFile
}
