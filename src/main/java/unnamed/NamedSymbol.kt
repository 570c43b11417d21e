/*
 * Wraps a string; toString prints it in angle brackets, e.g. "x" as "<x>".
 */
package unnamed

class NamedSymbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
