/*
 * A named marker object whose toString wraps the name in angle brackets, so RESUME_TOKEN prints as
 * <RESUME_TOKEN>.
 */
package unnamed

class ResumeToken(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

@JvmField
val RESUME_TOKEN = ResumeToken("RESUME_TOKEN")
