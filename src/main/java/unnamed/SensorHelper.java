/*
 * Holds the map of sensor entries and the sensor manager, and acts as the listener for the sensors
 * registered with it. ensureReady must create the map before any entry is added, and the caller
 * must set sensorManager.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashMap;

/**
 * The ad engine's sensors by name; each change is written to the sensor's variables.
 */
public class SensorHelper implements SensorEventListener {
    public final Context context;
    public final LkViewWrapper viewFactory;
    /**
     * The map stays null until ensureReady runs. The map object itself is the lock that the
     * threads adding entries also use.
     */
    public HashMap<String, SensorEntry> sensors;
    public SensorManager sensorManager;

    public SensorHelper(Context context, LkViewWrapper viewFactory) {
        this.context = context;
        this.viewFactory = viewFactory;
    }

    public void ensureReady() {
        if (sensors == null) {
            sensors = new HashMap<>();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The local copy keeps the loop on one map even if the field is reassigned. When the map
        // is null, the event is dropped.
        HashMap<String, SensorEntry> current = sensors;
        if (current == null) {
            return;
        }
        synchronized (current) {
            for (SensorEntry entry : current.values()) {
                // Entries are matched by sensor object identity, and every matching entry receives
                // the values.
                if (entry.sensor == event.sensor) {
                    entry.update(event.values);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
