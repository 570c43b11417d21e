package unnamed

object AdStrategy {
    @JvmField
    var enabled = true

    @JvmStatic
    fun canShowAd(): Boolean {
        return enabled
    }
}
