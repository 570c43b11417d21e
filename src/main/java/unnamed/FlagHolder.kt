/*
 * Keeps one process-wide mutable flag, false at start, and reports whether it is currently unset.
 */
package unnamed

object FlagHolder {
    @JvmField
    var flag = false

    @JvmStatic
    fun isFlagCleared(): Boolean {
        val cleared = !flag
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return cleared
    }
}
