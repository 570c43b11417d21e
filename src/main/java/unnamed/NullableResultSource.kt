/*
 * Exposes an optional result, with a singleton that always returns null.
 */
package unnamed

interface NullableResultSource {

    val result: KotlinTypeBase?

    object NullResultSource : NullableResultSource {

        override val result: KotlinTypeBase? = null

    }

}
