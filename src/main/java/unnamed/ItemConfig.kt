/*
 * Holds an item's title, description and three integer settings, by default level 1, rank 0 and
 * weight 0. As a data class, its equals, hashCode and copy cover all five constructor values.
 */
package unnamed

import android.os.Build

data class ItemConfig(val title: String, var desc: String, var level: Int = 1, var rank: Int = 0, var weight: Int = 0) {

    // 以下打印所依赖的条件在实际运行中不会成立
    val titleQ: String
        get() {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            // Gives the stored title unchanged, so titleQ always equals title.
            return title
        }

    val descQ: String
        get() {
            for (i in 0 until 10) {}
            // Gives the current desc, including any value set through setDescQ.
            return desc
        }

    fun setDescQ(value: String) {
        desc = value
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * Each Q setter writes its backing property directly, so the new value shows at once in
     * equals, hashCode and toString.
     */
    fun setLevelQ(value: Int) {
        level = value
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun setRankQ(value: Int) {
        rank = value
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun setWeightQ(value: Int) {
        weight = value
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

}
