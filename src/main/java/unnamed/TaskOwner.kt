/*
 * Something that owns tasks: it exposes an integer mode and a release step.
 */
package unnamed

interface TaskOwner {
    val mode: Int

    fun release()
}
