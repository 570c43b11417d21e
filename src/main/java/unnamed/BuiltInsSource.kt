/*
 * Its companion object is itself a BuiltInsSource, usable as a ready instance.
 */
package unnamed

interface BuiltInsSource {
    companion object : BuiltInsSource
}
