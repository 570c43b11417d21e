/*
 * Holds layout sizes converted from dp to pixels once, when the object is first initialized, and
 * the static getters return those cached values.
 */
package unnamed

object LayoutDimens {
    @JvmField
    val headerHeight: Float = XScreenUtils.dpToPx(37.5f)

    @JvmField
    val bannerHeight: Float = XScreenUtils.dpToPx(95.6f)

    @JvmField
    val itemPadding: Int = XScreenUtils.dpToPxInt(40)

    @JvmStatic
    fun headerHeight(): Float {
        return headerHeight
    }

    @JvmStatic
    fun itemPadding(): Int {
        return itemPadding
    }
}
