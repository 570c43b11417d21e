/*
 * Adds a KotlinType accessor to TypedValue2.
 */
package unnamed

interface TypedProvider : TypedValue2 {
    fun getType(): KotlinType
}
