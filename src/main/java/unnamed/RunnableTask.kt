/*
 * Task that runs a wrapped Runnable, then always gives the task back to its owner.
 */
package unnamed

import kotlin.jvm.JvmField

class RunnableTask(
    @JvmField val block: Runnable,
    timeMs: Long,
    owner: TaskOwner
) : Task(timeMs, owner) {
    override fun run() {
        try {
            block.run()
        } finally {
            owner.release()
        }
    }

    override fun toString() = "Task[${CoroutineLauncher.classNameOf(block)}@${CoroutineLauncher.hexHashOf(block)}, $timeMs, $owner]"
}
