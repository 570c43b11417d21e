/*
 * Lazily creates a shared instance that remembers the Context from the first getInstance call.
 * requestLocation asks a LocationClient for a location, wraps the listener, and stores the current
 * time under PREF_KEY. register moves registration onto a background thread through
 * LocationRegisterTask.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class LocationManager2
{
    public static LocationManager2 instance = null;

    public static final String PREF_KEY = SafeDecrypt.decrypt("");

    public static Context appContext = null;

    public static LocationManager2 getInstance(Context application)
    {
        // Only the first call stores its context; later calls ignore their argument and return the
        // existing instance.
        if (instance == null)
        {
            appContext = application;
            instance = new LocationManager2();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return instance;
    }

    public void requestLocation(LocationListener listener)
    {
        LocationClient.getClient(appContext, false).requestLocation(new LocationListenerWrapper(this, listener));

        long yourAppCode;
        yourAppCode = 0x4000000;
        if (yourAppCode > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The timestamp is recorded after the request call returns, not when a location result
        // arrives.
        PreferenceStore.putLong(PREF_KEY, System.currentTimeMillis());
    }

    public static void register(LocationManager2 instance, LocationListener locationListener)
    {
        ThreadHelper.runOnBackground(new LocationRegisterTask(instance, locationListener));
        int c1 = 0;
        while (c1 < 10) {
            c1++;
        }
        long yourAppCode;
        yourAppCode = 0x4000000;
        if (yourAppCode > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
