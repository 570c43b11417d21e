/*
 * Accepts elements one at a time through a suspending sendElement call.
 */
package unnamed

interface ChannelLike<E> {
    suspend fun sendElement(element: E)
}
