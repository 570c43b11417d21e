/*
 * A data class, so equality and hash cover name, code and the mutable selected flag.
 */
package unnamed

data class CityItem(val name: String, val code: String, var selected: Boolean)
