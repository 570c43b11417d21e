package unnamed

object StringUtils {

    /** CharSequence.trim() as the compiled Kotlin calls it */
    @JvmStatic
    fun trim(value: String): CharSequence {
        return value.trim()
    }

    /** String.replace(old, new, ignoreCase) as the compiled Kotlin calls it (mask of defaulted arguments last) */
    @JvmStatic
    fun formatValue(value: String, oldValue: String, newValue: String, ignoreCase: Boolean, mask: Int): String {
        return value.replace(oldValue, newValue, ignoreCase)
    }

    /** CharSequence.split(delimiters, ignoreCase, limit) as the compiled Kotlin calls it */
    @JvmStatic
    fun split(value: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int): List<String> {
        return value.split(*delimiters, ignoreCase = ignoreCase, limit = limit)
    }

    /** CharSequence.contains(other, ignoreCase) as the compiled Kotlin calls it (mask of defaulted arguments last) */
    @JvmStatic
    fun contains(value: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int): Boolean {
        return value.contains(other, ignoreCase)
    }

    /** String.startsWith(prefix, ignoreCase) as the compiled Kotlin calls it (mask of defaulted arguments last) */
    @JvmStatic
    fun isUrl(value: String, prefix: String, ignoreCase: Boolean, mask: Int): Boolean {
        return value.startsWith(prefix, ignoreCase)
    }
}
