/*
 * Declares reading strings by salt or index and testing integer flags.
 */
package unnamed

interface StringAccessor {
    fun getString(iSalt: Int): String

    fun hasFlag(iFlag: Int): Boolean

    fun getStringAt(iIndex: Int): String
}
