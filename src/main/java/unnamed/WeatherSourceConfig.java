package unnamed;

/**
 * @description 天气数据源配置
 */
public class WeatherSourceConfig {
    /**
     * 提供方
     */
    public static String provider = "caiyun";
}
