/*
 * On any emitted item, navigates with ARouter to a route, passing the holder's city code and city
 * name as string extras. The route path and both keys come from SafeDecrypt.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import holder.RealtimeSummerWeatherHolder
import io.reactivex.functions.Consumer

/** 点温度：打开实时天气详情页 */
class WindClickListener(private val holder: RealtimeSummerWeatherHolder) : Consumer<Any?> {
    override fun accept(o: Any?) {
        ARouter.getInstance().build(SafeDecrypt.decrypt(""))
            .withString(SafeDecrypt.decrypt(""), holder.cityCode)
            .withString(SafeDecrypt.decrypt(""), holder.cityName)
            .navigation()
    }
}
