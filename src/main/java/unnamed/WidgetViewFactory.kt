/*
 * Contract for building a widget's RemoteViews from a context, page data and city information.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.WPageDataBean

interface WidgetViewFactory {
    fun createRemoteViews(context: Context, pageData: WPageDataBean, cityInfo: CityInfo): RemoteViews
}
