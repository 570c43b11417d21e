/*
 * Gives each thread its own event loop. On first use, a ThreadWrapper is created for the calling
 * thread and stored; later calls reuse it.
 */
package unnamed

object EventLoopHolder {
    val eventLoopThreadLocal: ThreadLocal<EventLoop> = ThreadLocal<EventLoop>()
    fun currentEventLoop(): EventLoop {
        var eventLoop = eventLoopThreadLocal.get()
        if (eventLoop == null) {
            eventLoop = ThreadWrapper(Thread.currentThread())
            eventLoopThreadLocal.set(eventLoop)
        }
        return eventLoop
    }
}
