/*
 * Node visitor base: beforeChildren defaults to test, which accepts everything; result supplies R.
 */
package unnamed

abstract class NodeHandler<N, R> {
    open fun test(current: N): Boolean = true

    open fun beforeChildren(current: N): Boolean = test(current)

    open fun afterChildren(current: N) {}

    abstract fun result(): R
}
