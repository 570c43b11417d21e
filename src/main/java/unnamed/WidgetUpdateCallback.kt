package unnamed

import android.content.Context
import cn.dallanor.widget.model.WidgetModel
import cn.dallanor.widget.receiver.WidgetReceiver
import com.obraren.database.bean.CityInfo

// the pinned widgets' city is known: load its weather, then have the widgets update
class WidgetUpdateCallback(private val context: Context) : (CityInfo) -> Unit {
    override fun invoke(city: CityInfo) {
        WidgetModel.loadRealtime(context, city) { _, _ -> WidgetReceiver.broadcastWidgetUpdate(context) }
    }
}
