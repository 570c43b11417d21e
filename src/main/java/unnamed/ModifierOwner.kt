package unnamed

/**
 * This interface means that this declaration has modifiers.
 *
 */
interface ModifierOwner : Descriptor {
    val modifiers: Int
}
