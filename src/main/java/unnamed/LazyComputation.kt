/*
 * Marks a zero-argument function returning T as a lazy computation.
 */
package unnamed

interface LazyComputation<T : Any?> : Function0<T>
