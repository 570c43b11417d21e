/*
 * Loads the tab-separated data file once into records keyed by kind and then city code, keeps the
 * city codes in file order, and serves everything through one handler on a JDK HttpServer. handle
 * merges the query string and the request body into one parameter map, settles the city code, then
 * tests the path endings in a fixed order, so an earlier match wins. Each builder returns nested
 * LinkedHashMaps and lists, which json() writes in insertion order. Parameters sent to the notice
 * and push-switch paths are stored under a lock and read back later. The HTTP status is the
 * answer's own code, 200 or 404.
 */
package weatherserver;

/*
 * Stand-in for the maker's weather backend, which can't be had: a small HTTP server on the loopback
 * address. Every answer is computed from the request and the data file it ships (weather-data.tsv:
 * cities and their weather records). The port is a setting: the first argument or the system
 * property weather.server.port (8765 when unset; 0 takes a free port). An unknown city gets an error
 * answer {"code":404,"msg":...}. A request to the root path (where the app's hidden surroundings path leads)
 * names its city by the first parameter of a hidden (empty) name; one without parameters asks for the year's 24
 * solar terms, and a path of one segment for that zodiac sign's fortune of the day. JDK only, so it also runs as: java stubs/weatherserver/WeatherServer.java
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WeatherServer {

    public static final String DEFAULT_DATA = "stubs/weatherserver/weather-data.tsv";

    /** Records of the data file by kind ("city", "now", "day", ...) and city code. */
    private final Map<String, Map<String, List<String[]>>> records = new HashMap<>();
    private final List<String> cityCodes = new ArrayList<>();
    private HttpServer server;

    public WeatherServer(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t");
            records.computeIfAbsent(f[0], k -> new HashMap<>()).computeIfAbsent(f[1], k -> new ArrayList<>()).add(f);
            if (f[0].equals("city")) {
                cityCodes.add(f[1]);
            }
        }
    }

    public static WeatherServer start(int port) throws IOException {
        WeatherServer s = new WeatherServer(System.getProperty("weather.server.data", DEFAULT_DATA));
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("weather.server.port", "8765"));
        WeatherServer s = start(port);
        System.out.println("weather stand-in on http://127.0.0.1:" + s.getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/animation/")) {
            animation(ex, path.substring("/animation/".length()));
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        Object data = null;
        String cityCode = p.get("cityCode");
        if (path.equals("/") || path.matches("/\\d+")) {
            cityCode = p.get("");
        } else if (cityCode == null && p.containsKey("cityName")) {
            cityCode = cityByName(p.get("cityName"));
        }
        if (path.endsWith("/weather/radar")) {
            cityCode = nearestCity(p.get("lat"), p.get("lng"));
        }
        if (path.endsWith("/setting/notice") || path.endsWith("/push/switch")) {
            keep(path, p);
        }
        if (path.equals("/") && p.isEmpty()) { // the hidden addresses of the solar terms and of the reminder read both come here
            data = solarTerms(Calendar.getInstance().get(Calendar.YEAR));
        } else if (path.endsWith("/setting/notice")) {
            data = reminder();
        } else if (path.length() > 1 && path.lastIndexOf('/') == 0 && !path.matches("/\\d+")) { // a sign; a number is a count of days
            data = zodiacFortune(path.substring(1), answer);
        } else if (path.endsWith("/weather/aqiRank")) {
            data = aqiRank();
        } else if (path.endsWith("/weather/tempRank")) {
            data = tempRank();
        } else if (path.endsWith("/push/switch")) {
            Map<String, String> k = kept("/push/switch");
            data = obj("weatherNotify", num(k.getOrDefault("weatherNotify", "0")),
                    "calenderNotify", num(k.getOrDefault("calenderNotify", "0")),
                    "holidayCountdownNotify", num(k.getOrDefault("holidayCountdownNotify", "0")));
        } else if (path.endsWith("/coins/floating")) { // the coin service can't be had: no floating coins are granted
            data = obj("coin", 0);
        } else if (path.endsWith("/city/hot")) {
            data = hotCities();
        } else if (path.equals("/") && num(p.getOrDefault(HIDDEN_COUNT, "0")) > 2) {
            data = country(cityCode);
        } else if (cityCode == null || one("city", cityCode) == null) {
            answer.put("code", 404);
            answer.put("msg", "unknown city: " + cityCode);
        } else if (path.endsWith("/weather/page")) {
            data = page(cityCode);
        } else if (path.endsWith("/weather/forecast40")) {
            data = forecast40(cityCode);
        } else if (path.matches("/\\d+")) {
            data = forecastDays(cityCode, num(path.substring(1)));
        } else if (path.endsWith("/weather/trend40")) {
            data = trend40(cityCode);
        } else if (path.endsWith("/weather/detail")) {
            data = detail(cityCode);
        } else if (path.endsWith("/weather/aqiForecast")) {
            data = aqiForecast(cityCode);
        } else if (path.endsWith("/weather/realtime")) {
            data = realtime(cityCode);
        } else if (path.endsWith("/weather/radar")) {
            data = rain(cityCode);
        } else if (path.endsWith("/weather/radarFrames")) {
            data = radarFrames(cityCode);
        } else if (path.equals("/")) {
            data = surroundings(cityCode);
        } else if (path.endsWith("/weather/lifeIndex")) {
            data = lifeIndices(cityCode);
        } else if (path.endsWith("/weather/voice")) {
            data = voice(cityCode);
        } else if (path.endsWith("/city/remove")) {
            data = obj("cityCode", cityCode);
        } else {
            answer.put("code", 404);
            answer.put("msg", "unknown path: " + path);
        }
        if (answer.isEmpty()) {
            answer.put("code", 200);
            answer.put("msg", "ok");
            answer.put("data", data);
        }
        byte[] body = json(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders((Integer) answer.get("code"), body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** What the app last sent to a settings path (the reminder times, the push switches); kept while the server runs. */
    private final Map<String, Map<String, String>> kept = new HashMap<>();

    private synchronized void keep(String path, Map<String, String> p) {
        kept.put(path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1)), new HashMap<>(p));
    }

    public synchronized Map<String, String> kept(String path) {
        return new HashMap<>(kept.getOrDefault(path, new HashMap<>()));
    }

    // the reminder settings as last saved (both off before any were); the app reads them at the root path, its hidden one
    private Map<String, Object> reminder() {
        Map<String, String> k = kept("/setting/notice");
        return obj("amEnabled", Boolean.parseBoolean(k.get("amEnabled")), "amHour", num(k.getOrDefault("amHour", "0")),
                "amMinute", num(k.getOrDefault("amMinute", "0")), "pmEnabled", Boolean.parseBoolean(k.get("pmEnabled")),
                "pmHour", num(k.getOrDefault("pmHour", "0")), "pmMinute", num(k.getOrDefault("pmMinute", "0")));
    }

    // a weather animation (Lottie) for <type>_<day|night>.json: one solid square in the weather's colour
    private static void animation(HttpExchange ex, String name) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([A-Z_]+)_(day|night)\\.json").matcher(name);
        int code = m.matches() ? 200 : 404;
        String body;
        if (code == 404) {
            body = "{\"code\":404,\"msg\":\"unknown animation: " + name.replace("\"", "") + "\"}";
        } else {
            String type = m.group(1);
            int rgb = type.contains("RAIN") || type.contains("THUNDER") || type.equals("HAIL") ? 0x4A8FE0
                    : type.contains("SNOW") ? 0xE6F0FA : type.equals("SAND") || type.equals("DUST") ? 0xC8A064
                    : type.contains("CLOUDY") || type.equals("FOG") || type.contains("HAZE") ? 0x9AA5B1 : 0xFFC533;
            if (m.group(2).equals("night")) {
                rgb = (rgb >> 1) & 0x7F7F7F;
            }
            body = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"nm\":\"" + type
                    + "\",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":1,\"nm\":\"sky\",\"sr\":1,"
                    + "\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},"
                    + "\"a\":{\"a\":0,\"k\":[50,50,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,\"sw\":100,\"sh\":100,"
                    + "\"sc\":\"" + String.format("#%06x", rgb) + "\",\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        String form = (query == null ? "" : query) + "&" + buf.toString("UTF-8");
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq == 0) {
                p.merge(HIDDEN_COUNT, "1", (a, b) -> String.valueOf(num(a) + 1));
            }
            if (eq >= 0) {
                p.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    private List<String[]> all(String kind, String code) {
        List<String[]> list = records.getOrDefault(kind, new HashMap<>()).get(code);
        return list == null ? new ArrayList<>() : list;
    }

    private String[] one(String kind, String code) {
        List<String[]> list = all(kind, code);
        return list.isEmpty() ? null : list.get(0);
    }

    private static int num(String s) {
        return Integer.parseInt(s);
    }

    private static String date(int field, int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        if (field == Calendar.HOUR_OF_DAY) {
            c.set(Calendar.MINUTE, 0);
        }
        c.add(field, offset);
        return new SimpleDateFormat(pattern, Locale.US).format(c.getTime());
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Page data of the home screen (the client's WPageDataBean); its 15 days begin with yesterday, as the client reads today at index 1. */
    private Map<String, Object> page(String code) {
        String[] city = one("city", code);
        String[] now = one("now", code);
        String[] air = one("air", code);
        List<Object> days = new ArrayList<>();
        for (String[] d : all("day", code)) {
            if (num(d[2]) < 14) {
                days.add(obj("date", date(Calendar.DAY_OF_MONTH, num(d[2]), "yyyy-MM-dd"),
                        "temperature", range(num(d[4]), num(d[3])),
                        "dayTemperature", range((num(d[3]) + num(d[4])) / 2, num(d[3])),
                        "nightTemperature", range(num(d[4]), (num(d[3]) + num(d[4])) / 2),
                        "humidity", obj("avg", d[19]),
                        "aqi", obj("avgValue", num(d[9]), "avgDesc", aqiDesc(num(d[9]))),
                        "dayWeatherType", d[5], "dayWeatherCustomDesc", d[6],
                        "nightWeatherType", d[7], "nightWeatherCustomDesc", d[8],
                        "windDirection", d[10], "windLevel", obj("avg", d[11]),
                        "sunriseTime", d[12], "sunsetTime", d[13]));
            }
        }
        List<Object> hours = new ArrayList<>();
        for (String[] h : all("hour", code)) {
            hours.add(obj("date", date(Calendar.HOUR_OF_DAY, num(h[2]), "yyyy-MM-dd HH:mm"),
                    "temperature", num(h[3]), "weatherType", h[4], "weatherCustomDesc", h[5],
                    "aqiValue", num(h[6]), "windDirection", h[7], "windLevel", h[8],
                    "precipitationProbability", num(h[9])));
        }
        List<Object> warnings = new ArrayList<>();
        for (String[] w : all("warn", code)) {
            warnings.add(obj("code", w[2], "description", w[3]));
        }
        return obj("cityCode", code, "cityName", city[2],
                "realTimeWeather", obj("temperature", num(now[2]), "apparentTemperature", num(now[3]),
                        "weatherType", now[4], "weatherCustomDesc", now[5], "aqi", num(now[6]), "aqiInt", num(now[6]),
                        "humidity", now[7], "windDirection", now[8], "windLevel", now[9],
                        "sunriseTime", now[12], "sunsetTime", now[13]),
                "forecast15DayWeathers", obj("forecast15DayWeathers", days),
                "forecast24HourWeather", obj("forecast24HourWeathers", hours, "forecastKeypoint", air[9]),
                "airQuality", obj("pm25", num(air[2]), "pm10", num(air[3]), "so2", num(air[4]),
                        "no2", num(air[5]), "co", Double.parseDouble(air[6]), "o3", num(air[7]),
                        "aqiSuggestMeasures", air[8], "forecastKeypoint", air[9],
                        "ranking", rankOf(code), "rankTotal", cityCodes.size()),
                "earlyWarningWeathers", warnings,
                "radarWeatherBy2Hours", rain(code));
    }

    /** The next 40 days from today (the client's WForecast40DayWeathersBean). */
    private Map<String, Object> forecast40(String code) {
        List<Object> days = new ArrayList<>();
        for (String[] d : all("day", code)) {
            if (num(d[2]) >= 0 && num(d[2]) < 40) {
                days.add(obj("date", date(Calendar.DAY_OF_MONTH, num(d[2]), "yyyy-MM-dd"),
                        "temperature", range(num(d[4]), num(d[3])),
                        "aqi", obj("avgValue", num(d[9]), "avgDesc", aqiDesc(num(d[9]))),
                        "dayWeatherType", d[5], "dayWeatherCustomDesc", d[6],
                        "nightWeatherType", d[7], "nightWeatherCustomDesc", d[8],
                        "windDirection", d[10], "windLevel", obj("avg", d[11]),
                        "sunriseTime", d[12], "sunsetTime", d[13], "humidity", obj("avg", d[19]),
                        "pressure", obj("avg", d[20]), "visibility", obj("avg", d[21]),
                        "ultraviolet", obj("desc", d[15])));
            }
        }
        return obj("weatherSubResponseList", days);
    }

    /** A forecast of the next n days: the path is the number of days, the city the first parameter of a hidden (empty) name. */
    private Map<String, Object> forecastDays(String code, int n) {
        List<?> days = (List<?>) forecast40(code).get("weatherSubResponseList");
        return obj("weatherSubResponseList", new ArrayList<>(days.subList(0, Math.min(n, days.size()))));
    }

    /** The 40-day trend (the client's FortyDayWeatherReport): each day's high, low and sky, and a summary counting the rainy days. */
    private Map<String, Object> trend40(String code) {
        List<Object> days = new ArrayList<>();
        int rainy = 0;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (String[] d : all("day", code)) {
            if (num(d[2]) >= 0 && num(d[2]) < 40) {
                days.add(obj("date", date(Calendar.DAY_OF_MONTH, num(d[2]), "yyyy-MM-dd"),
                        "tempMax", d[3], "tempMin", d[4], "skyconValue", d[5], "skyConDesc", d[6]));
                rainy += d[5].contains("RAIN") || d[7].contains("RAIN") ? 1 : 0;
                max = Math.max(max, num(d[3]));
                min = Math.min(min, num(d[4]));
            }
        }
        String summary = days.isEmpty() ? "" : "未来" + days.size() + "天有" + rainy + "天降雨，最高" + max + "°，最低" + min + "°";
        return obj("weatherSummary", summary, "weatherList", days);
    }

    /** Weather detail of the other home screen (the client's WeatherPageDataBean). */
    private Map<String, Object> detail(String code) {
        String[] city = one("city", code);
        List<Object> days = new ArrayList<>();
        for (String[] d : all("day", code)) {
            if (num(d[2]) < 14) {
                days.add(obj("date", date(Calendar.DAY_OF_MONTH, num(d[2]), "yyyy-MM-dd"),
                        "temperature", range(num(d[4]), num(d[3])), "aqi", obj("avg", num(d[9])),
                        "sunriseTime", d[12], "sunsetTime", d[13], "humidity", obj("avg", d[19]),
                        "pressure", obj("avg", d[20]), "visibility", obj("avg", d[21]),
                        "windDirection", obj("avgDirection", d[10]), "windSpeed", obj("avgSpeed", d[22] + "km/h"),
                        "skyconValue", d[5], "skyconDesc", d[6], "dressing", obj("desc", d[14]),
                        "ultraviolet", obj("desc", d[15]), "carWashing", obj("desc", d[16]),
                        "coldRisk", obj("desc", d[17]), "comfort", obj("desc", d[18])));
            }
        }
        List<Object> hours = new ArrayList<>();
        for (String[] h : all("hour", code)) {
            hours.add(obj("date", date(Calendar.HOUR_OF_DAY, num(h[2]), "yyyy-MM-dd HH:mm"),
                    "temperature", obj("value", num(h[3])), "skyconValue", obj("skyconValue", h[4])));
        }
        List<Object> warnings = new ArrayList<>();
        for (String[] w : all("warn", code)) {
            warnings.add(obj("code", w[2], "description", w[3]));
        }
        List<Object> life = new ArrayList<>();
        for (String[] l : all("life", code)) {
            life.add(obj("lifeType", num(l[2]), "index", l[3], "value", l[4] + "，" + l[5], "copywriting", l[5]));
        }
        Map<String, Object> realtime = realtime(code);
        return obj("cityCode", code, "cityName", city[2], "realTimeWeather", realtime,
                "forecast15DayWeathers", days, "forecast24HourWeather", obj("forecast24HourWeathers", hours),
                "airQuality", obj("aqi", realtime.get("aqi"), "aqiDesc", aqiDesc((Integer) realtime.get("aqi"))),
                "earlyWarningWeathers", warnings, "lifeIndices", life);
    }

    /** The voice page's lines (the client's VoiceBroadcastForTabBean): now, the next 24 hours, tomorrow. */
    private Map<String, Object> voice(String code) {
        String[] city = one("city", code);
        String[] now = one("now", code);
        int min = Integer.MAX_VALUE;
        int rain = 0;
        for (String[] h : all("hour", code)) {
            min = Math.min(min, num(h[3]));
            rain = Math.max(rain, num(h[9]));
        }
        String[] tomorrow = null;
        for (String[] d : all("day", code)) {
            if (num(d[2]) == 1) {
                tomorrow = d;
            }
        }
        Map<String, Object> current = obj("temperature", city[2] + "现在" + now[5] + "，气温" + num(now[2]) + "度",
                "windSpeed", now[8] + now[9], "aqi", "空气质量" + aqiDesc(num(now[6])), "aqiLevel", aqiDesc(num(now[6])));
        Map<String, Object> hours = obj("minTemperature", min == Integer.MAX_VALUE ? "" : "未来24小时最低气温" + min + "度",
                "rainStatus", rain >= 50 ? "未来24小时有雨，降水概率" + rain + "%" : "未来24小时无雨");
        Map<String, Object> next = tomorrow == null ? null : obj("tomorrowTemperature", "明天" + tomorrow[6] + "，"
                        + num(tomorrow[4]) + "到" + num(tomorrow[3]) + "度", "tomorrowHumidity", "湿度" + tomorrow[19],
                "tomorrowAqi", "空气质量" + aqiDesc(num(tomorrow[9])), "tomorrowAqiLevel", aqiDesc(num(tomorrow[9])));
        return obj("currentWeather", current, "hoursWeather", hours, "tomorrowWeather", next);
    }

    /** Weather now (the client's RealTimeBean). */
    private Map<String, Object> realtime(String code) {
        String[] now = one("now", code);
        return obj("temperature", num(now[2]), "skycon", now[5], "skyconType", now[4], "humidity", now[7],
                "windDirection", now[8], "windSpeed", now[10], "ultravioletDesc", now[11], "aqi", num(now[6]),
                "sunriseTime", now[12], "sunsetTime", now[13], "ranking", rankOf(code), "rankTotal", cityCodes.size());
    }

    /** How many parameters of a hidden (empty) name a request has: the map asks at the root path with one more than the surroundings. */
    private static final String HIDDEN_COUNT = " hidden";

    /** The nationwide map (the client's CountryWeatherBean): every city of the file with its weather now and its warnings. */
    private Map<String, Object> country(String code) {
        List<Object> list = new ArrayList<>();
        for (String c : cityCodes) {
            String[] city = one("city", c);
            String[] now = one("now", c);
            List<Object> warnings = new ArrayList<>();
            for (String[] w : all("warn", c)) {
                warnings.add(w[2]);
            }
            list.add(obj("cityCode", c, "cityName", city[2], "latitude", Double.parseDouble(city[5]),
                    "longitude", Double.parseDouble(city[6]), "temperature", num(now[2]), "weatherType", now[4],
                    "weatherDesc", now[5], "warnings", warnings));
        }
        return obj("cityCode", code, "cityWeatherList", list);
    }

    /** The districts around a city, nearest first, with their weather today. */
    private List<Object> surroundings(String code) {
        String[] city = one("city", code);
        List<String[]> areas = new ArrayList<>(all("area", code));
        areas.sort((a, b) -> Double.compare(distance(city, a[4], a[5]), distance(city, b[4], b[5])));
        List<Object> list = new ArrayList<>();
        for (String[] a : areas) {
            list.add(obj("cityCode", a[2], "cityName", a[3], "dayWeatherType", a[6], "dayWeatherCustomDesc", a[7],
                    "nightWeatherType", a[8], "nightWeatherCustomDesc", a[9], "maxTemperature", a[10], "minTemperature", a[11]));
        }
        return list;
    }

    private static double distance(String[] city, String lat, String lng) {
        double dLat = Double.parseDouble(city[5]) - Double.parseDouble(lat);
        double dLng = Double.parseDouble(city[6]) - Double.parseDouble(lng);
        return dLat * dLat + dLng * dLng;
    }

    /** Today's life indices: the city's life records (type, name, advice), with the levels of the day record. */
    private List<Object> lifeIndices(String code) {
        String[] today = null;
        for (String[] d : all("day", code)) {
            if (num(d[2]) == 0) {
                today = d;
            }
        }
        List<Object> list = new ArrayList<>();
        int[] columns = {14, 17, 15, 16, 18};
        for (String[] l : all("life", code)) {
            if (today != null) {
                list.add(obj("lifeType", num(l[2]), "index", l[3], "level", today[columns[num(l[2]) - 1]], "value", l[5]));
            }
        }
        return list;
    }

    private String cityByName(String name) {
        for (String c : cityCodes) {
            String[] city = one("city", c);
            if (city[2].equals(name) || city[3].equals(name)) {
                return c;
            }
        }
        return null;
    }

    private static Map<String, Object> range(int min, int max) {
        return obj("max", max, "min", min, "avg", (max + min) / 2);
    }

    /** The rain radar's frames: every fourth 5-minute step of the city's 2 hours of rain. */
    private List<Object> radarFrames(String code) {
        List<Object> frames = new ArrayList<>();
        List<Double> rain = rain(code);
        for (int i = 0; i < rain.size(); i += 4) {
            frames.add(obj("offset", i * 5, "precipitation", rain.get(i)));
        }
        return frames;
    }

    private List<Double> rain(String code) {
        List<Double> list = new ArrayList<>();
        String[] r = one("rain", code);
        if (r != null) {
            for (String v : r[2].split(",")) {
                list.add(Double.parseDouble(v));
            }
        }
        return list;
    }

    /** The city's AQI of today and the next 14 days, from its day records. */
    private List<Object> aqiForecast(String code) {
        List<Object> list = new ArrayList<>();
        for (String[] d : all("day", code)) {
            if (num(d[2]) >= 0 && num(d[2]) < 15) {
                list.add(obj("date", date(Calendar.DAY_OF_MONTH, num(d[2]), "yyyy-MM-dd"),
                        "aqi", obj("avgValue", num(d[9]), "avgDesc", aqiDesc(num(d[9])))));
            }
        }
        return list;
    }

    /** The cities sorted by their air quality now, cleanest first. */
    private List<Object> aqiRank() {
        List<String> codes = new ArrayList<>(cityCodes);
        codes.sort((a, b) -> Integer.compare(num(one("now", a)[6]), num(one("now", b)[6])));
        List<Object> list = new ArrayList<>();
        for (String c : codes) {
            String[] city = one("city", c);
            list.add(obj("cityCode", c, "city", city[2], "prov", city[4], "aqi", num(one("now", c)[6])));
        }
        return list;
    }

    /** Every city's high and low of today, in the file's order (the client sorts them). */
    private List<Object> tempRank() {
        List<Object> list = new ArrayList<>();
        for (String c : cityCodes) {
            String[] city = one("city", c);
            for (String[] d : all("day", c)) {
                if (num(d[2]) == 0) {
                    list.add(obj("cityCode", c, "cityName", city[2], "province", city[4], "high", num(d[3]), "low", num(d[4])));
                }
            }
        }
        return list;
    }

    private List<Object> hotCities() {
        List<Object> list = new ArrayList<>();
        for (String c : cityCodes) {
            String[] city = one("city", c);
            list.add(obj("cityCode", c, "district_cn", city[2], "name__cn", city[3], "province", city[4],
                    "latitude", city[5], "longitude", city[6]));
        }
        return list;
    }

    private int rankOf(String code) {
        int rank = 1;
        int aqi = num(one("now", code)[6]);
        for (String c : cityCodes) {
            if (num(one("now", c)[6]) < aqi) {
                rank++;
            }
        }
        return rank;
    }

    private String nearestCity(String lat, String lng) {
        if (lat == null || lng == null) {
            return null;
        }
        String best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String c : cityCodes) {
            String[] city = one("city", c);
            double dLat = Double.parseDouble(city[5]) - Double.parseDouble(lat);
            double dLng = Double.parseDouble(city[6]) - Double.parseDouble(lng);
            if (dLat * dLat + dLng * dLng < bestDistance) {
                bestDistance = dLat * dLat + dLng * dLng;
                best = c;
            }
        }
        return best;
    }

    /** The year's 24 solar terms (the calendar's hidden path at the root, sent without parameters). */
    private List<Object> solarTerms(int year) {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= 24; i++) {
            String[] t = one("term", String.valueOf(i));
            int month = num(t[4]);
            int y = year % 100;
            int day = (int) Math.floor(y * 0.2422 + Double.parseDouble(t[5])) - (month <= 2 ? (y - 1) / 4 : y / 4);
            for (String[] fix : all("termfix", String.valueOf(year))) {
                day += fix[2].equals(t[1]) ? num(fix[3]) : 0;
            }
            list.add(obj("name", t[2], "date", String.format(Locale.ROOT, "%d-%02d-%02d", year, month, day),
                    "month", month, "desc", t[6]));
        }
        return list;
    }

    /** A sign's fortune of today (the zodiac's hidden path followed by the sign); an unknown sign is answered 404. */
    private Map<String, Object> zodiacFortune(String sign, Map<String, Object> answer) {
        String[] z = one("zodiac", sign);
        if (z == null) {
            answer.put("code", 404);
            answer.put("msg", "unknown sign: " + sign);
            return null;
        }
        return obj("zodiac", z[1], "name", z[2], "dateRange", z[3], "date", date(Calendar.DATE, 0, "yyyy-MM-dd"),
                "overall", num(z[4]), "love", num(z[5]), "work", num(z[6]), "money", num(z[7]),
                "luckyColor", z[8], "luckyNumber", num(z[9]), "summary", z[10]);
    }

    private static String aqiDesc(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : "重度污染";
    }

    private static String json(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof Number || o instanceof Boolean) {
            return o.toString();
        }
        if (o instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                sb.append(sb.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            return sb.append('}').toString();
        }
        if (o instanceof Collection) {
            StringBuilder sb = new StringBuilder("[");
            for (Object e : (Collection<?>) o) {
                sb.append(sb.length() > 1 ? "," : "").append(json(e));
            }
            return sb.append(']').toString();
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : o.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') {
                sb.append('\\').append(ch);
            } else if (ch < 0x20) {
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.append('"').toString();
    }
}
