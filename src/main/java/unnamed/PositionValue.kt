/*
 * Holds an integer position, passes it to ValueBase and returns it unchanged from getPosition.
 */
package unnamed

import android.os.Build

class PositionValue(private val position: Int) : ValueBase<Int>(position) {

    // 获取位置的方法
    fun getPosition(): Int {
        val result = this.position
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return result
    }

}
