/*
 * Holds one hot-search entry. Its toString joins a SafeDecrypt prefix, index, title and hotNum,
 * then a closing parenthesis.
 */
package unnamed

data class HotSearchItem(
    @JvmField var index: Int,
    var title: String,
    @JvmField val hotNum: Int
) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(SafeDecrypt.decrypt(""))
        sb.append(index).append("")
        sb.append(title).append("")
        sb.append(hotNum)
        sb.append(')')
        return sb.toString()
    }
}
