/*
 * Implements IModuleVariantService and registers it with ARouter under the route path, so other
 * modules can look up the variant by that path. getGradientIds picks one background gradient
 * drawable from a weather-type string and a per-city flag read from the shared
 * AppGlobalState.sessionFlags. The create methods are holder factories: each one builds a concrete
 * holder, hands off to a more specific factory in this class, or returns null. The class keeps no
 * fields of its own, so its methods can be called in any order.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.greatweather.R
import com.obraren.tools.arouter.IModuleVariantService
import com.obraren.tools.holder.BaseHolder

import holder.AirQuality15ForecastHolder
import holder.AirQuality48ForecastHolder
import holder.AirQualityHeader2
import holder.AirQualityRankHolder
import holder.RealtimeSummerWeatherHolder

import weather.Weather40DayCalendarHolderSummer

/**
 * 模块化版本管理接口实现
 */
@Route(path = "/variant/IModuleVariantService")
class ModuleVariantServiceImpl : IModuleVariantService {

    /**
     * Empty, since nothing here needs setup: each factory builds its holder when it is called.
     */
    override fun init(context: Context?) {

    }

    /**
     * Always returns a one-element list. Only a stored value of exactly true picks a night
     * drawable, so a false or absent flag gives the day form. For example, "DUST" with the flag
     * true gives shape_gradient_dust_night, and "HAIL" for a city with no entry gives
     * shape_gradient_rain.
     */
    override fun getGradientIds(mWeatherType: String, mCityCode: String): List<Int> {
        val b = AppGlobalState.sessionFlags[mCityCode]

        // Matching is exact and case-sensitive, so any type string not listed, in any other
        // spelling, falls to the else branch.
        return when (mWeatherType) {
            "SAND",
            "DUST" -> {
                if (b == true) listOf(R.drawable.shape_gradient_dust_night) else listOf(R.drawable.shape_gradient_dust_day)
            }
            "LIGHT_RAIN",
            "MODERATE_RAIN",
            "HEAVY_RAIN",
            "STORM_RAIN",
            "RAIN_WITH_SNOW",
            "THUNDER_SHOWER",
            "HAIL",
            "THUNDER" -> {
                // At night the rain group shares the generic night gradient; only sand and dust
                // have a night drawable of their own.
                if (b == true) listOf(R.drawable.shape_gradient_night) else listOf(R.drawable.shape_gradient_rain)
            }
            else -> {
                if (b == true) listOf(R.drawable.shape_gradient_night) else listOf(R.drawable.shape_gradient_day)
            }
        }
    }

    /**
     * The incoming order is (cityName, cityCode), but the target takes code before name, so the
     * two are swapped on purpose here; pageIndex becomes mMode. Passing them through unchanged
     * would hand the name in as the code.
     */
    override fun createRealtimeHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return createRealtimeSummerWeatherHolder(context, cityCode, cityName, fragmentManager, parent, pageIndex)
    }

    /**
     * The 24-hour, 15-day, living-index, two-day, rain-map, rain-probability and humidity-trend
     * factories all return null, so this variant builds no holder for those sections.
     */
    override fun create24HourHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun create15DayHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun createLivingIndexHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * Same swap of code and name as the realtime factory; the mode is dropped later, because
     * AirQualityHeader2 is built without it.
     */
    override fun createAirQualityHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return createAirQualityHeader2Holder(context, cityCode, cityName, fragmentManager, parent, pageIndex)
    }

    override fun createTwoDayHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * Hands off to the calendar factory with the same name and code swap.
     */
    override fun create40DayHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return createWeather40DayCalendarHolder(context, cityCode, cityName, fragmentManager, parent, pageIndex)
    }

    override fun createRainMapHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun createRainProbabilityHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun createHumidityTrendHolder(context: Context, cityName: String, cityCode: String, fragmentManager: FragmentManager, parent: ViewGroup, pageIndex: Int): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * mMode is accepted but not passed on. Among the holders built in this class, only
     * RealtimeSummerWeatherHolder receives the mode.
     */
    override fun createAirQualityRankHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): RecyclerView.ViewHolder? {
        return AirQualityRankHolder(mContext, mCityCode, mCityName, fragmentManager, parent)
    }

    override fun createWeather40DayCalendarHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return Weather40DayCalendarHolderSummer(mContext, mCityCode, mCityName, fragmentManager, parent)
    }

    /**
     * The only constructor here that takes the mode, so the pageIndex given to
     * createRealtimeHolder ends up here.
     */
    override fun createRealtimeSummerWeatherHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return RealtimeSummerWeatherHolder(mContext, mCityCode, mCityName, fragmentManager, parent, mMode)
    }

    /**
     * This factory and every factory from here through createVacantHolder return null without
     * using their arguments.
     */
    override fun createDisabledHolder(mContext: Context, mCityCode: String, mCityName: String, mFragmentManager: FragmentManager, mRecyclerView: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createHiddenHolder(mContext: Context, mCityCode: String, mCityName: String, mFragmentManager: FragmentManager, mRecyclerView: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createInactiveHolder(mContext: Context, mCityCode: String, mCityName: String, mFragmentManager: FragmentManager, mRecyclerView: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createOmittedHolder(mContext: Context, mCityCode: String, mCityName: String, mFragmentManager: FragmentManager, mRecyclerView: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createOptionalHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createReservedHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createSkippedHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createSpareHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createSuppressedHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createUnsupportedHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createUnusedHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    override fun createVacantHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): BaseHolder? {
        return null
    }

    /**
     * The air-quality forecast holders are built directly from the arguments, again without the
     * mode.
     */
    override fun createAirQuality15ForecastHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): RecyclerView.ViewHolder? {
        return AirQuality15ForecastHolder(mContext, mCityCode, mCityName, fragmentManager, parent)
    }

    override fun createAirQuality48ForecastHolder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): RecyclerView.ViewHolder? {
        return AirQuality48ForecastHolder(mContext, mCityCode, mCityName, fragmentManager, parent)
    }

    override fun createAirQualityHeader2Holder(mContext: Context, mCityCode: String, mCityName: String, fragmentManager: FragmentManager, parent: ViewGroup, mMode: Int): RecyclerView.ViewHolder? {
        return AirQualityHeader2(mContext, mCityCode, mCityName, fragmentManager, parent)
    }
}
