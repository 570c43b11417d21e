/*
 * Named type entry; selected is mutable and part of equals and hashCode.
 */
package unnamed

data class NotifyTypeItem(val name: String, val type: Int, var selected: Boolean = false)
