/*
 * Shows the city's air-quality ranking as "ranking/rankTotal" and attaches a shared click listener
 * to the ranking area. The layout is inflated in the constructor and bound once. Bind changes
 * views only for a WPageDataBean whose airQuality is non-null; otherwise the views keep their
 * previous content.
 */
package holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.greatweather.databinding.WeatherAirQualityItemRankHolder2Binding
import unnamed.AirQualityClickListener

/**
 * 类说明：空气质量检测
 */
class AirQualityRankHolder(context: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup) : BaseHolder(LayoutInflater.from(context).inflate(com.obraren.greatweather.R.layout.weather_air_quality_item_rank_holder2, parent, false)) {

    /**
     * Created from itemView while the holder is constructed, so the views are ready before the
     * first bind.
     */
    val binding: WeatherAirQualityItemRankHolder2Binding = bindItemView()


    private fun bindItemView(): WeatherAirQualityItemRankHolder2Binding {
        val holderView = itemView
        return WeatherAirQualityItemRankHolder2Binding.bind(holderView)
    }

    override fun bind(data: Any?, activityEntrance: String) {

        if (data is WPageDataBean) {
            if (data.airQuality != null) {
                // For example, ranking 12 with rankTotal 300 gives "12/300"; the string template
                // turns a null field into "null".
                binding.topText.text = "${data.airQuality.ranking}/${data.airQuality.rankTotal}"
                // The same INSTANCE is set on every bind, so rebinding replaces the listener with
                // the identical object instead of adding another.
                binding.topLayout.setOnClickListener(AirQualityClickListener.INSTANCE)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }


}
