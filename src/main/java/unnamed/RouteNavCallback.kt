/*
 * Router navigation callback that keeps the base handling for lost routes and does nothing on
 * arrival.
 */
package unnamed

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

/**
 * 路由监听器 */
class RouteNavCallback constructor(): NavCallback() {

    override fun onLost(postcard: Postcard) {
        super.onLost(postcard)
    }

    override fun onArrival(postcard: Postcard) {
    }
}
