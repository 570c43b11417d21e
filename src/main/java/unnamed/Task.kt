/*
 * A Runnable base that keeps a mutable time and owner and also exposes both through read-only
 * aliases.
 */
package unnamed

abstract class Task(@JvmField var timeMs: Long, @JvmField var owner: TaskOwner) : Runnable {
    val submissionTime: Long get() = timeMs
    val taskContext: TaskOwner get() = owner
}
