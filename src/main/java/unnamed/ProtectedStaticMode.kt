/*
 * Visibility mode that normalizes to protected and marks itself static when named.
 */
package unnamed

object ProtectedStaticMode : Visibility("protected_static", true) {
    override fun normalize(): Visibility =
        Visibilities.Protected

    override fun getName(): String =
        "protected/*protected static*/"
}
