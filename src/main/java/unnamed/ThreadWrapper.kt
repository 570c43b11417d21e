/*
 * Adapts an existing Thread to ThreadHolder by supplying it as the overridden thread property.
 */
package unnamed

class ThreadWrapper(
    override val thread: Thread
) : ThreadHolder()
