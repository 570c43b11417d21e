/*
 * Abstract visibility level that prints as its display name and ranks itself against others
 * through Visibilities.visibilityOrder.
 */
package unnamed

abstract class Visibility constructor(val name: String, val exposed: Boolean) {
    open val displayName: String
        get() = name

    final override fun toString(): String {
        return displayName
    }

    /**
     * The same instance gives 0. A level missing from the table, or two levels with equal ranks,
     * gives null. Otherwise the result is the rank difference, so ranks 3 and 1 give 2.
     */
    open fun compareVisibility(visibility: Visibility): Int? {
        return if (this === visibility) {
            0
        } else {
            val lesser = Visibilities.visibilityOrder[this]
            val our = Visibilities.visibilityOrder[visibility]
            if (lesser == null || our == null || lesser == our) null else lesser - our
        }
    }

    open fun normalize(): Visibility {
        return this
    }

}
