@file:JvmName("WeatherTypeNames")

package unnamed

// the name of a weather type (sky condition code) as a person reads it
fun String?.weatherTypeName(): String = when {
    this == null -> ""
    startsWith("CLEAR") -> "晴"
    startsWith("PARTLY_CLOUDY") -> "多云"
    this == "CLOUDY" -> "阴"
    contains("RAIN") -> "雨"
    contains("SNOW") -> "雪"
    contains("FOG") -> "雾"
    contains("HAZE") -> "霾"
    contains("DUST") || contains("SAND") -> "沙尘"
    contains("WIND") -> "大风"
    else -> this
}

// the icon of a weather type, by day or night
fun String?.weatherIconRes(isNight: Boolean): Int = WeatherIconMapper.getWeatherIconRes(this, isNight)
