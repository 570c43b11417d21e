/*
 * A function taking a nullable Throwable that keeps its Job in job.
 */
package unnamed

abstract class JobNode<out J : Job>(@JvmField val job: J) : (Throwable?) -> Unit
