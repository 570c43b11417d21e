package unnamed

import kotlin.jvm.JvmField

/**
 * Wraps a ChannelFlowBase value and shows it as Removed[...] in toString.
 */
internal class Removed(@JvmField val value: ChannelFlowBase) {
    override fun toString(): String = "Removed[$value]"
}
