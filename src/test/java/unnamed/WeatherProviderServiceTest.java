/*
 * Gets IWeatherService from ARouter, saves cities through SavedCities, and checks the combined
 * answer against a local weather server. load turns each page into its code, temperature and
 * description separated by spaces and ending with ';', or into "failed " plus the code, and waits
 * for either. After each test the saved cities are forgotten and the server is stopped, so cities
 * from one test do not carry into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.arouter.IWeatherService;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.SavedCities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import weatherserver.WeatherServer;

/** The weather module's service as another module gets it from ARouter: the saved cities' weather. */
@RunWith(RobolectricTestRunner.class)
public class WeatherProviderServiceTest {

    private WeatherServer server;

    @Before
    public void start() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stop() {
        SavedCities.forget();
        server.stop();
        System.clearProperty("weather.server.url");
    }

    private static String[] load() {
        // The one-element array is where the anonymous callback writes its answer, and
        // SavedCities.idleUntil waits until it is set.
        String[] answer = new String[1];
        ARouter.getInstance().navigation(IWeatherService.class).loadSavedCitiesWeather(new IResponse<List<WPageDataBean>>() {
            @Override
            public void onSuccess(List<WPageDataBean> pages) {
                StringBuilder text = new StringBuilder();
                for (WPageDataBean page : pages) {
                    text.append(page.cityCode).append(' ').append(page.realTimeWeather.temperature).append(' ')
                            .append(page.realTimeWeather.weatherCustomDesc).append(';');
                }
                answer[0] = text.toString();
            }

            @Override
            public void onFailure(String code, String msg) {
                answer[0] = "failed " + code;
            }
        });
        SavedCities.idleUntil(() -> answer[0] != null);
        return answer;
    }

    @Test
    public void theServiceAnswersEachSavedCitysWeatherFromTheDataFile() {
        SavedCities.save("110101", "北京", "北京", "东城区");
        SavedCities.save("310101", "上海", "上海", "黄浦区");
        // Pages must come back in the order the cities were saved, each formatted as code,
        // temperature and description followed by ';'.
        assertEquals("110101 -1 晴;310101 9 阴;", load()[0]);
    }

    @Test
    public void aCityTheServerDoesNotKnowFailsTheAnswer() {
        SavedCities.save("110101", "北京", "北京", "东城区");
        // A single code the server does not know must fail the whole answer, even though the other
        // city is known.
        SavedCities.save("999999", "无", "无", "无");
        assertEquals(true, load()[0].startsWith("failed "));
    }
}
