/*
 * RxJava consumer that ignores the emitted value, opens a route carrying the header's city code
 * and city name, and then records an analytics event.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.holder.realtime.New2WeatherHeaderHolder;

import io.reactivex.functions.Consumer;

public final class HeaderNavigationConsumer implements Consumer {
	public final New2WeatherHeaderHolder headerHolder;

	public HeaderNavigationConsumer(New2WeatherHeaderHolder headerHolder) {
		this.headerHolder = headerHolder;
	}

	@Override
	public final void accept(Object object) {
		// Fields are read when accept runs, so the current city of the holder is sent.
		New2WeatherHeaderHolder header = this.headerHolder;
		ARouter.getInstance().build(SafeDecrypt.decrypt("")).withString(SafeDecrypt.decrypt(""), header.cityCode).withString(SafeDecrypt.decrypt(""), header.cityName).navigation();
		for (int i = 0; i < 10; i++) {}
		AnalyticsHelper.trackEventWithProperties(TextBuilders.validateKeyValue("", ""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
	}
}
