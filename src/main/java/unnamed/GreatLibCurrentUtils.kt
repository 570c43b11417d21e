/*
 * Each method delegates one warning lookup to WeatherIconMapper unchanged, so both objects return
 * identical results.
 */
package unnamed

/** 预警条用到的名称、级别、底色与图标（同 WeatherIconMapper） */
object GreatLibCurrentUtils {

    @JvmStatic
    fun getCurrentData(code: String?): String = WeatherIconMapper.getWarningName(code)

    @JvmStatic
    fun getSkyconKey(code: String?): String = WeatherIconMapper.getWarningLevel(code)

    @JvmStatic
    fun getBackgroundRes(level: String): Int = WeatherIconMapper.getWarningBackground(level)

    @JvmStatic
    fun getTrendIcon(name: String): Int = WeatherIconMapper.getWarningIcon(name)
}
