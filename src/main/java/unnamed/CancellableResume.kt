/*
 * Lets completion of the parent Job interrupt the thread that built this object, with an atomic
 * state deciding the outcome. initCancellability registers it as a completion handler, invoke
 * interrupts the captured thread once, and dispose either unregisters the handler or clears the
 * leftover interrupt flag, so dispose belongs on that same thread.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class CancellableResume(val parent: Job) : (Throwable?) -> Unit {
    @Volatile
    private var _state = 0 // 0 -- working, 1 -- disposed, 2 -- interrupting, 3 -- interrupted

    var disposeHandle: DisposableHandle? = null

    val thread: Thread = Thread.currentThread()

    fun initCancellability() {
        disposeHandle = parent.invokeOnCompletion(true, true, this)
        while(true) { // lock-free loop on state
            val state = _state
            when (state) {
                // A CAS from 0 to 0 only confirms that no handler ran while the registration was
                // being made.
                0 -> if (STATE_UPDATER.compareAndSet(this, state, 0)) return // installed
                2, 3 -> return // already interrupting or interrupted
                else -> illegalState(state)
            }
        }
    }



    override fun invoke(cause: Throwable?) {
        while(true) { // lock-free loop on state
            val state = _state
            when (state) {
                // Moving to 2 first means only one caller interrupts, and dispose waits until the
                // interrupt has finished.
                0 -> if (STATE_UPDATER.compareAndSet(this, state, 2)) {
                    thread.interrupt()
                    _state = 3 // interrupted
                    return
                }
                1 -> return
                2, 3 -> return
                else -> illegalState(state)
            }
        }
    }

    fun dispose() {
        while(true) { // lock-free loop on state
            val state = _state
            when (state) {
                // Winning 0 to 1 means the handler never ran, so the registration is dropped and a
                // later invoke returns at once.
                0 -> if (STATE_UPDATER.compareAndSet(this, state, 1)) {
                    disposeHandle?.dispose()
                    return
                }
                2 -> {
                    // interruption in progress, spin until it reaches state 3
                }
                3 -> {
                    // Clears the interrupt flag this object set, so it does not last past dispose.
                    Thread.interrupted()
                    return
                }
                else -> illegalState(state)
            }

        }
    }

    fun illegalState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")

    private companion object {
        val STATE_UPDATER: AtomicIntegerFieldUpdater<CancellableResume> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableResume::class.java, "_state")
    }
}
