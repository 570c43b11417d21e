package unnamed

/**
 * Head node of the list; it can never be removed.
 */
open class HeadNode : ChannelFlowBase() {
    override fun isRemovable(): Boolean = false
    final override fun remove(): Boolean = error("head cannot be removed")
}
