package unnamed

data class HotSearchItem(
    var index: Int,
    var title: String,
    val hotNum: Int
) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(SafeDecrypt.dec(""))
        sb.append(index).append("")
        sb.append(title).append("")
        sb.append(hotNum)
        sb.append(')')
        return sb.toString()
    }
}
