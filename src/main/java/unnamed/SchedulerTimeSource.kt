/*
 * Gives a replaceable nanosecond clock and a fixed threshold of 100 microseconds, which is 100,000
 * ns.
 */
package unnamed

import java.util.concurrent.TimeUnit

open class SchedulerTimeSource {
    open fun nanoTime(): Long = System.nanoTime()
}

@JvmField
var schedulerTimeSource: SchedulerTimeSource = SchedulerTimeSource()

@JvmField
val workStealingThreshold: Long = TimeUnit.MICROSECONDS.toNanos(100)
