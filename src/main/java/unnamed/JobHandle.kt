/*
 * Interface reporting whether a job is active and its optional ParentHandle.
 */
package unnamed

interface JobHandle
{

    public fun isActive(): Boolean


    public fun getParentHandle(): ParentHandle?
}
