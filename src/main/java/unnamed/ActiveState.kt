/*
 * Singleton MemberIterable marker whose string form is the word Active.
 */
package unnamed

object ActiveState : MemberIterable {
    override fun toString(): String = "Active"
}
