/*
 * Counts users of the loop in one Long and runs queued delayed tasks, one per call. Increments and
 * decrements must use matching flags. When a decrement leaves the count at zero or below, shutdown
 * runs only if an unconfined use was ever added. The queue is created on first enqueue.
 */
package unnamed

abstract class EventLoop : EventLoopBase() {

    companion object {
        const val NONE = 0
    }

    var useCount: Long = 0
    var unconfined:Boolean = false
    var queue: TaskQueue<DelayedTask<*>>? = null

    /**
     * True only while at least one flag-true use is held, since each adds 1 shl 32.
     */
    fun isActive(): Boolean = useCount >= useCountDelta(true)

    open fun getNextEventTime(): Long {
        return if (processNextTask()) 0L else Long.MAX_VALUE
    }

    fun processNextTask():Boolean{
        val task = queue?.remove()
        if (task != null) {
            task.run()
            return true
        }
        return false
    }

    // true counts in the upper 32 bits (1 shl 32), false in the lower ones
    fun useCountDelta(z: Boolean): Long {
        return if (z) 4294967296L else 1L
    }

    fun incrementUseCount(z:Boolean){
        useCount += useCountDelta(z)
        if (!z) {
            unconfined = true
        }
    }

    fun decrementUseCount(z:Boolean){
        val decrementUseCountDelta = useCount - useCountDelta(z)
        useCount -= useCountDelta(z)
        if (decrementUseCountDelta > 0) {
            return
        } else if (unconfined) {
            shutdown()
        }
    }

    open fun shutdown() {

    }

    fun enqueue(task: DelayedTask<*>) {
        if (queue == null) {
            queue = TaskQueue()
        }
        queue?.add(task)
    }

}
