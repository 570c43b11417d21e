/*
 * Holds two process-wide flags for a push test, which Java reads as static fields.
 */
package unnamed

object AbTestState {
    @JvmField
    var pushTestGroup = false

    @JvmField
    var pushTestActive = false
}
