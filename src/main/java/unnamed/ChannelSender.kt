/*
 * Extends a typed listener with offer and cancellation calls that each return a Boolean.
 */
package unnamed

interface ChannelSender<T> : TypedListener<T> {

    fun offer(element:T):Boolean

    fun onCancelled(cause:Throwable) : Boolean
}
