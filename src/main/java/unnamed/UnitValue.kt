package unnamed

internal object UnitValue {
    override fun toString(): String = "kotlin.Unit"
}
