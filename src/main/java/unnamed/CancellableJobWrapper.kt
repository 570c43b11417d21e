/*
 * Wraps a ParentNode as a JobHandle that always reports itself inactive and returns that node as
 * its parent.
 */
package unnamed

class CancellableJobWrapper(private val job: ParentNode) : JobHandle {
    override val isActive: Boolean get() = false
    override fun getParentHandle(): ParentNode {
        return job
    }

    override fun toString(): String {
        return super.toString()
    }
}
