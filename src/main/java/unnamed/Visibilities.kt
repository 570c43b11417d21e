/*
 * Holds four shared Visibility instances, each with a name and a flag, and a rank map. Internal
 * and Protected share rank 1, so neither outranks the other.
 */
package unnamed

object Visibilities {
    @JvmField
    val Private: Visibility = object : Visibility("private", false) {}

    @JvmField
    val Protected: Visibility = object : Visibility("protected", true) {}

    @JvmField
    val Internal: Visibility = object : Visibility("internal", false) {}

    @JvmField
    val Public: Visibility = object : Visibility("public", true) {}

    @JvmField
    val visibilityOrder: Map<Visibility, Int> = mapOf(Private to 0, Internal to 1, Protected to 1, Public to 2)
}
