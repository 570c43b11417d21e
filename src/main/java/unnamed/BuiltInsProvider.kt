/*
 * Declares BuiltInsProvider as a marker type that adds no members beyond those of Annotatable.
 */
package unnamed

interface BuiltInsProvider : Annotatable
