/*
 * Declares a type whose instances expose an Annotations value.
 */
package unnamed

interface Annotatable {
    val annotations: Annotations
}
