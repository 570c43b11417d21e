/*
 * Renders an air-quality header: a dial with the real-time AQI, a city name, the current local
 * time as an update stamp, a suggestion text and a three-column grid of six pollutant readings.
 * The layout is inflated and bound once when the holder is built, and each bind call refills the
 * views from a WPageDataBean. The dial changes whenever realTimeWeather is present. The texts and
 * grid change only when airQuality is also non-null; otherwise they keep what they last showed.
 */
package holder

import adapter.AirQualityGasAdapter2
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.WeatherAirQualityItemHeader2Binding
import com.obraren.tools.bean.WAirQualityBean
import com.obraren.tools.bean.WGasBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import org.joda.time.LocalTime
import unnamed.CityPrefs

/**
 * 类说明：空气质量检测
 */
class AirQualityHeader2(context: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup) : BaseHolder(LayoutInflater.from(context).inflate(R.layout.weather_air_quality_item_header2, parent, false)) {

    /**
     * Bound from itemView during construction, after the superclass has received the inflated
     * layout, so every view lookup goes through this one binding.
     */
    val binding: WeatherAirQualityItemHeader2Binding = bindItemView()

    /**
     * One adapter per holder, reused across binds; only its data and count are replaced each time.
     */
    val gasAdapter = AirQualityGasAdapter2()


    private fun bindItemView(): WeatherAirQualityItemHeader2Binding {
        val holderView = itemView
        return WeatherAirQualityItemHeader2Binding.bind(holderView)
    }


    /**
     * Returns without touching any view unless data is a WPageDataBean whose realTimeWeather is
     * non-null.
     */
    override fun bind(data: Any?, activityEntrance: String) {
        if (data !is WPageDataBean) {
            return
        }
        if (data.realTimeWeather == null) {
            return
        }

        // Clearing the dial first means it shows only the new AQI value, not leftovers from an
        // earlier bind.
        binding.dialView.reset()
        binding.dialView.setValues(data.realTimeWeather.aqiInt)
        if (data.airQuality != null) {

            // Joda LocalTime() reads the device clock in the default zone, so the stamp records
            // when bind ran, not when the data was fetched.
            val localTime = LocalTime()
            binding.valueText.text = CityPrefs.getCityName()
            var hour = ""
            // Zero-pads to two digits: hour 7 becomes "07" and 14 stays "14", so the stamp reads
            // like "07:05 更新".
            hour = if (localTime.hourOfDay < 10) {
                "0" + localTime.hourOfDay
            } else {
                localTime.hourOfDay.toString() + ""
            }
            var minute = ""
            minute = if (localTime.minuteOfHour < 10) {
                "0" + localTime.minuteOfHour
            } else {
                localTime.minuteOfHour.toString() + ""
            }
            binding.descText.text = "$hour:$minute 更新"
            binding.levelText.text = data.airQuality.aqiSuggestMeasures

            // A fresh list is built on every bind; count is set from its size, which is always
            // six.
            var list: ArrayList<WGasBean> = addGasBean(data.airQuality)
            gasAdapter.data.clear()
            gasAdapter.data = list
            gasAdapter.count = list.size
            gasAdapter.notifyDataSetChanged()
            gasAdapter.notifyDataSetChanged()

            // The layout manager is recreated on every bind; three columns lay the six readings
            // out as two rows.
            binding.rankList.apply {
                layoutManager = GridLayoutManager(itemView.context, 3)
                adapter = gasAdapter
            }


        }

    }

    /**
     * 按 PM2.5、PM10、SO₂、NO₂、CO、O₃ 的顺序生成污染物列表
     */
    private fun addGasBean(airQuality: WAirQualityBean): ArrayList<WGasBean> {
        // Each value is built with "" + field, so a null field shows as the text "null". Insertion
        // order fixes grid positions: PM2.5, PM10 and SO₂ form the first row.
        val list = ArrayList<WGasBean>()

        val pm25 = WGasBean()
        pm25.name = "细颗粒物"
        pm25.symbol = "PM2.5"
        pm25.value = "" + airQuality.pm25
        list.add(pm25)

        val pm10 = WGasBean()
        pm10.name = "细颗粒物"
        pm10.symbol = "PM 10"
        pm10.value = "" + airQuality.pm10
        list.add(pm10)

        val so2 = WGasBean()
        so2.name = "二氧化硫"
        so2.symbol = "SO₂"
        so2.value = "" + airQuality.so2
        list.add(so2)

        val no2 = WGasBean()
        no2.name = "二氧化氮"
        no2.symbol = "NO₂"
        no2.value = "" + airQuality.no2
        list.add(no2)

        val co = WGasBean()
        co.name = "一氧化碳"
        co.symbol = "CO"
        co.value = "" + airQuality.co
        list.add(co)

        val o3 = WGasBean()
        o3.name = "臭氧"
        o3.symbol = "O₃"
        o3.value = "" + airQuality.o3
        list.add(o3)

        return list
    }


}
