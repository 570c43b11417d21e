/*
 * Starts one location request on LocationManager2's shared app context through a new
 * LocationClient, reporting to the given listener.
 */
package unnamed;

public final class LocationRegisterTask implements Runnable {
    public final LocationManager2 manager;
    public final LocationListener listener;

    public LocationRegisterTask(LocationManager2 manager, LocationListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        LocationClient.getClient(LocationManager2.appContext, true).requestLocation(listener);
    }
}
