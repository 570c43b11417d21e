/*
 * NO_SOURCE_FILE is one shared SourceFile whose name is always null.
 */
package unnamed

interface SourceFile {
    val name: String?

    companion object {
        @JvmField
        val NO_SOURCE_FILE: SourceFile = object : SourceFile {
            override val name: String? get() = null
        }
    }
}
