/*
 * Decorates a LocationListener. Starts and usable results are forwarded; a result without a POI
 * name, or a failure, instead hands the original callback back to LocationManager2.register.
 * Because of this, the wrapped callback never receives onFailure through this class.
 */
package unnamed;

import android.os.Build;

import com.obraren.location.bean.LocationModel;

/**
 * 装饰者模式，增加后处理
 */
public class LocationListenerWrapper implements LocationListener {
    public final LocationListener locationCallback;
    public final LocationManager2 locationManager;

    public LocationListenerWrapper(LocationManager2 locationManager, LocationListener locationCallback) {
        this.locationManager = locationManager;
        this.locationCallback = locationCallback;
    }

    @Override
    public void onStart() {
        this.locationCallback.onStart();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onSuccess(LocationModel detailBean) {
        // A null bean, a null POI name and an empty one ("") all count as unusable and take the
        // register path.
        if (detailBean == null || detailBean.getPoiName() == null || detailBean.getPoiName().isEmpty()) {
            // Passes the unwrapped callback, not this wrapper, to the manager.
            LocationManager2.register(locationManager, this.locationCallback);
        } else {
            this.locationCallback.onSuccess(detailBean);
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onFailure(String error) {
        // The error text is not passed on; the callback is registered with the manager again, just
        // as for an unusable result.
        LocationManager2.register(locationManager, this.locationCallback);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
