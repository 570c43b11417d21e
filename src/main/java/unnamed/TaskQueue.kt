/*
 * Holds the tasks of one worker in a 128-slot ring buffer, plus a single lastScheduledTask slot.
 * Positions in the ring come from the producer and consumer counters masked with 127. A non-fair
 * submit puts the task into that slot and pushes the task it displaces into the buffer, while a
 * fair submit goes straight to the buffer. The owner polls the slot first and then the buffer.
 * Another queue can steal only mode-1 tasks from the buffer, or a stale last-scheduled task, and
 * the thief resubmits what it takes into itself. All counters change through the companion's field
 * updaters.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class TaskQueue {
    /**
     * Counts only buffered tasks, not lastScheduledTask. The subtraction stays correct even after
     * the Int counters wrap.
     */
    fun size(): Int = producerIndex - consumerIndex

    @JvmField
    val buffer = AtomicReferenceArray<Task?>(128)
    @Volatile private var lastScheduledTask: Any? = null

    @Volatile private var producerIndex = 0
    @Volatile private var consumerIndex = 0
    /**
     * Number of mode-1 tasks in the buffer. It goes up on push and down on poll or steal. When it
     * is 0, trySteal skips the scan.
     */
    @Volatile private var blockingTasksInBuffer = 0

    fun pollAnyTask(): Task? {
        // getAndSet to null makes sure only one caller receives this task.
        val lastScheduledTask = lastScheduledTaskUpdater.getAndSet(this, null) as Task?
        if (lastScheduledTask != null) return lastScheduledTask
        return pollBuffer()
    }

    fun pollBuffer(): Task? {
        while (true) {
            // 1) Read counters, consumer first
            val cIndex = consumerIndex
            val pIndex = producerIndex
            val size = pIndex - cIndex
            if (size == 0) {
                return null
            }
            val index = cIndex and 127
            // 2) Move counter first, then take the task out of its slot
            if (consumerIndexUpdater.compareAndSet(this, cIndex, cIndex + 1)) {
                // A null slot means trySteal already removed that task by compareAndSet without
                // moving consumerIndex. The counter has still advanced, so the loop goes on to the
                // next slot.
                val r = buffer.getAndSet(index, null)
                r?.let {
                    // mode 1 marks a blocking task
                    if (it.taskContext.mode == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this)
                    }
                    return it
                }
            }
        }
    }

    /**
     * Returns a task that did not fit because the buffer was full, for the caller to handle, and
     * null otherwise. Example: the slot holds A, submit(B, false) puts B in the slot and pushes A.
     */
    fun submit(task: Task, fair: Boolean): Task? {
        if (fair) return pushToBuffer(task)
        val previous = lastScheduledTaskUpdater.getAndSet(this, task) as Task?
        return if (previous != null) pushToBuffer(previous) else null
    }

    fun pushToBuffer(task: Task): Task? {
        if (task.taskContext.mode == 1) blockingTasksInBufferUpdater.incrementAndGet(this)
        // Refuses at 127 buffered tasks and hands the task back to the caller.
        if (size() == 127) return task
        val index = producerIndex and 127
        // Waits until a consumer that has already advanced past this slot finishes clearing it.
        while (buffer.get(index) != null) { Thread.yield() }
        // The task is stored before producerIndex rises, so a consumer that sees the new index
        // finds the task already there.
        buffer.lazySet(index, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    /**
     * The queue passed as stealer is the one taken from, and the taken task is submitted into this
     * queue. Returns -1 on success, otherwise the result of tryStealLastScheduled with
     * blockingOnly set.
     */
    fun trySteal(stealer: TaskQueue): Long {
        val consumerIndex = stealer.consumerIndex
        val producerIndex = stealer.producerIndex
        val array = stealer.buffer
        var i = consumerIndex
        while (true) {
            if (i == producerIndex || stealer.blockingTasksInBuffer == 0) return tryStealLastScheduled(stealer, blockingOnly = true)
            val index = i and 127
            val value = array.get(index)
            // compareAndSet lets only one of the racing thieves, or the owner's getAndSet, obtain
            // the task.
            if (value != null && value.taskContext.mode == 1 && array.compareAndSet(index, value, null)) {
                blockingTasksInBufferUpdater.decrementAndGet(stealer)
                submit(value, false)
                return -1L // Successfully stolen
            }
            i++
        }
    }

    // Returns -1 when the task was taken, -2 when there is nothing to take,
    // otherwise the time left until the last scheduled task may be taken
    fun tryStealLastScheduled(stealer: TaskQueue, blockingOnly: Boolean): Long {
        var lastScheduled: Task
        do {
            // The loop rereads the slot whenever the compareAndSet below fails because another
            // thread changed it.
            lastScheduled = stealer.lastScheduledTask as Task? ?: return -2L
            if (blockingOnly && lastScheduled.taskContext.mode != 1) return -2L
            val time = schedulerTimeSource.nanoTime()
            val staleness = time - lastScheduled.submissionTime
            val threshold = workStealingThreshold
            // Example: with a threshold of 100 and a task submitted 30 ago, returns 70.
            if (staleness < threshold) return threshold - staleness
        } while (!lastScheduledTaskUpdater.compareAndSet(stealer, lastScheduled, null))
        submit(lastScheduled, false)
        return -1L
    }

    /**
     * Counts the buffered tasks plus one if the last-scheduled slot is occupied.
     */
    fun totalTasks() = if (lastScheduledTask != null) size() + 1 else size()

    companion object {

        // The updaters find their fields by these name strings, so renaming a field without
        // changing its string fails when the class is initialized.
        @JvmField
        val lastScheduledTaskUpdater: AtomicReferenceFieldUpdater<TaskQueue, Any?> = AtomicReferenceFieldUpdater.newUpdater(
            TaskQueue::class.java, Any::class.java, "lastScheduledTask")

        @JvmField
        val producerIndexUpdater: AtomicIntegerFieldUpdater<TaskQueue> =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue::class.java, "producerIndex")

        @JvmField
        val consumerIndexUpdater: AtomicIntegerFieldUpdater<TaskQueue> =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue::class.java, "consumerIndex")

        @JvmField
        val blockingTasksInBufferUpdater: AtomicIntegerFieldUpdater<TaskQueue> =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue::class.java, "blockingTasksInBuffer")
    }
}
