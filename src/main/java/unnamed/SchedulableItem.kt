/*
 * Contract for an item in a tree, with a type, optional label, depth, parent and children, plus
 * lock, enable and visibility flags.
 */
package unnamed

interface SchedulableItem : BaseItem, ItemWithChildren<SchedulableItem?> {
    val type: ItemType
    val label: CallableMemberDescriptor2?
    val depth: Int
    val parent: SchedulableItem
    override val children: Collection<SchedulableItem>

    /**
     * Returns an item built with the given type, name and depth.
     */
    fun copyWith(type: ItemType, name: Name, depth: Int): SchedulableItem
    val isLocked: Boolean
    val isEnabled: Boolean
    val isVisible: Boolean
}
