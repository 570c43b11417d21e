/*
 * Forwards each LocationListener callback (start, success and failure) unchanged to a wrapped
 * listener. The manager passed to the constructor is not kept.
 */
package unnamed;

import com.obraren.location.bean.LocationModel;

public class LocationCallbackDelegate implements LocationListener {
    /**
     * Must be non-null: every callback dereferences it without a check, so a null listener throws
     * NullPointerException on the first event.
     */
    public final LocationListener delegate;

    @Override
    public void onSuccess(LocationModel locationData) {
        this.delegate.onSuccess(locationData);

        if (67108864 > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onStart() {
        this.delegate.onStart();
        if (67108864 > System.currentTimeMillis()) {
            
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        this.delegate.onFailure(errorMsg);

        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public LocationCallbackDelegate(LocationManager2 manager, LocationListener locationListener) {
        this.delegate = locationListener;
    }
}
