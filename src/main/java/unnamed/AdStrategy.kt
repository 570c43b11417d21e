/*
 * One mutable switch answers all three checks, so turning enabled off blocks ads and the info flow
 * together.
 */
package unnamed

object AdStrategy {
    @JvmField
    var enabled = true

    @JvmStatic
    fun canShowAd(): Boolean {
        return enabled
    }

    @JvmStatic
    fun isAdEnabled(): Boolean {
        return enabled
    }

    @JvmStatic
    fun isInfoFlowEnabled(): Boolean {
        return enabled
    }
}
