/*
 * Fetches calendar data over the network through one lazily created shared instance. Each fetch
 * builds a URL, gets a request from AnimationHelper and enqueues it, so the caller's callback
 * later receives a zodiac fortune or a list of solar terms.
 */
package unnamed;

import com.obraren.calendar.net.bean.ChineseSolarTermBean;
import com.obraren.calendar.net.bean.ZodiacFortuneBean;
import com.obraren.tool.network.response.IResponse;

import java.util.ArrayList;

public class CalendarRepository {

    /**
     * Double-checked locking on the volatile field: the outer test skips the lock once the
     * instance exists, and the inner test stops two racing threads from each creating one.
     */
    public static CalendarRepository getInstance() {
        if (instance == null) {
            synchronized (CalendarRepository.class) {
                if (instance == null) {
                    instance = new CalendarRepository();
                }
            }
        }
        return instance;
    }

    public static volatile CalendarRepository instance;

    /**
     * 星座运势获取
     */
    public void fetchZodiacFortune(String zodiac, IResponse<ZodiacFortuneBean> response) {
        AnimationHelper.zodiacFortuneRequest(UrlBuilder.build(SafeDecrypt.decrypt("") + zodiac))
                .enqueue(response);
    }

    /**
     * 节气数据
     */
    public void fetchSolarTerms(IResponse<? super ArrayList<ChineseSolarTermBean>> response) {
        AnimationHelper.solarTermsRequest(UrlBuilder.build(SafeDecrypt.decrypt("")))
                .enqueue(response);
    }
}
