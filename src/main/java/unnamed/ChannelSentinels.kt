/*
 * Channel helpers: a shortcut that skips wrapping a state flow when the requested buffering
 * changes nothing, two named resume tokens, and a lock-free add on an atomic integer cell.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext

// returns the flow itself when the requested buffering would change nothing
internal fun <T> StateFlowSource<T>.buffered(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FlowSource<T> =
    when {

        (capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST -> this
        (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND -> this
        else -> BufferedFlow(this, context, capacity, onBufferOverflow)
    }

@JvmField
val noneSentinel = ResumeToken("NONE")

@JvmField
val pendingSentinel = ResumeToken("PENDING")

fun AtomicCell<Int>.addToState(delta: Int) {
    while (true) {
        val oldValue = value
        // Int arithmetic, so a sum past Int.MAX_VALUE wraps to a negative number.
        val newValue = oldValue + delta
        // Retries until no other write slipped in between the read and the swap. For example, with
        // value 3 and delta 2 it stores 5; if another thread changed the value first, the loop
        // rereads and adds again.
        if (compareAndSet(oldValue, newValue)) return
    }
}
