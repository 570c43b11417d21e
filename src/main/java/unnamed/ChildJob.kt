/*
 * A Job that can be handed its parent Job through parentCancelled.
 */
package unnamed

interface ChildJob : Job {
    fun parentCancelled(parentJob: Job)
}
