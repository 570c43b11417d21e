/*
 * Lets an object report its VisibilityLevel through a single getter.
 */
package unnamed

interface VisibilityAware {
    fun getVisibility(): VisibilityLevel
}
