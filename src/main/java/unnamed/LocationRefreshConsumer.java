/*
 * An RxJava Consumer that, on each emitted value, tries to refresh the location-based weather of a
 * CityWeatherFragment. The refresh is gated in order: the fragment must not be loading, a
 * permission must be granted, the location service must exist with at least one of two providers
 * enabled, the app must be in the foreground, and at least 15 minutes must have passed since a
 * timestamp kept in PreferenceStore. When all of these pass and the activity and city data are
 * available, it refreshes the fragment, posts a WeatherRefreshEvent and stores the current time as
 * the new timestamp.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.obraren.weather.fragment.CityWeatherFragment;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class LocationRefreshConsumer implements Consumer {

    public final CityWeatherFragment fragment;

    public LocationRefreshConsumer(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The value is only cast, never used; a non-Long emission throws ClassCastException before
        // any refresh is tried.
        Long aLong = (Long) o;
        refreshLocationWeather();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 刷新定位天气数据
     */
    public void refreshLocationWeather() throws Exception {

        // Returns without refreshing while the fragment reports a load in progress, so refreshes
        // do not overlap.
        if (CityWeatherFragment.isLoading(fragment)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        if (!PermissionUtils.isGranted(SafeDecrypt.decrypt(""))) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
        } else {
            Context context = fragment.getActivity();
            Intrinsics.checkNotNullExpressionValue(context, SafeDecrypt.decrypt(""));
            Object systemService = context.getSystemService(SafeDecrypt.decrypt(""));
            // A null system service is turned into a NullPointerException instead of continuing
            // with no LocationManager.
            if (systemService == null) {
                throw new NullPointerException(SafeDecrypt.decrypt(""));
            } else {
                LocationManager locationManager = (LocationManager) systemService;
                boolean firstProviderEnabled = locationManager.isProviderEnabled(SafeDecrypt.decrypt(""));
                boolean secondProviderEnabled = locationManager.isProviderEnabled(SafeDecrypt.decrypt(""));
                // Either provider being enabled is enough; despite its name, this flag reflects
                // provider state, not a permission.
                boolean hasGpsPermission = firstProviderEnabled || secondProviderEnabled;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (!hasGpsPermission || ActivityStack.getInstance().isInBackground()) {
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                } else {
                    // Milliseconds since the stored timestamp, compared with 15 * 60 * 1000 =
                    // 900000; for example, a value saved 10 minutes ago gives 600000 and no
                    // refresh, and a stored 0 gives the full current time and passes.
                    long time = System.currentTimeMillis() - PreferenceStore.getLong(SafeDecrypt.decrypt(""));
                    //本地数据超过了15分钟
                    if (time >= 15 * 60 * 1000) {

                        // Returns without touching the timestamp if the activity is gone,
                        // destroyed or finishing, or there is no city data, so the next emission
                        // tries again.
                        if (fragment.getActivity() == null || fragment.getActivity().isDestroyed() || fragment.getActivity().isFinishing()
                                || CityWeatherFragment.getCityData(fragment) == null) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            return;
                        }
                        SafeDecrypt.decrypt("");
                        SafeDecrypt.decrypt("");

                        fragment.refreshWeather(false);
                        //发送事件通知  WeatherRefreshEvent
                        EventBus.getDefault().post(new WeatherRefreshEvent());
                        // The timestamp is written only after an actual refresh, so the 15-minute
                        // window always counts from the last refresh.
                        PreferenceStore.putLong(SafeDecrypt.decrypt(""), System.currentTimeMillis());

                    } else {
                        // Inside the 15-minute window nothing is refreshed and the stored
                        // timestamp is left unchanged.
                        SafeDecrypt.decrypt("");
                        SafeDecrypt.decrypt("");
                        System.currentTimeMillis();
                        PreferenceStore.getLong(SafeDecrypt.decrypt(""));
                    }
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
