/*
 * Runs on its own thread and maps the type name to an Android sensor type. It then stores a new
 * entry for that sensor in the helper's map under the type name, and registers the helper as the
 * sensor's listener when started is true. The helper's sensorManager must be set beforehand.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Sets up one sensor of an ad-engine layout (orientation, accelerometer, gravity, gyroscope,
 * light, proximity) off the main thread, and listens to it at once when the view is started.
 */
public class SensorTaskThread extends Thread {
    public final SensorHelper helper;
    public final String type;
    public final String[] names;
    public final boolean started;

    public SensorTaskThread(SensorHelper helper, String type, String[] names, boolean started) {
        this.helper = helper;
        this.type = type;
        this.names = names;
        this.started = started;
    }

    @Override
    public void run() {
        int sensorType;
        if ("orientation".equals(type)) {
            sensorType = Sensor.TYPE_ORIENTATION;
        } else if ("accelerometer".equals(type)) {
            sensorType = Sensor.TYPE_ACCELEROMETER;
        } else if ("gravity".equals(type)) {
            sensorType = Sensor.TYPE_GRAVITY;
        } else if ("gyroscope".equals(type)) {
            sensorType = Sensor.TYPE_GYROSCOPE;
        } else if ("light".equals(type)) {
            sensorType = Sensor.TYPE_LIGHT;
        } else if ("proximity".equals(type)) {
            sensorType = Sensor.TYPE_PROXIMITY;
        } else {
            // Any other type name ends the thread without adding an entry.
            return;
        }
        Sensor sensor = helper.sensorManager.getDefaultSensor(sensorType);
        // No entry is added when the device has no default sensor of this type or when ensureReady
        // has not yet created the map.
        if (sensor == null || helper.sensors == null) {
            return;
        }
        SensorEntry entry = new SensorEntry(sensor, names, helper.viewFactory.engine);
        // The map is locked just as in SensorHelper.onSensorChanged. A later thread with the same
        // type replaces the earlier entry.
        synchronized (helper.sensors) {
            helper.sensors.put(type, entry);
        }
        if (started) {
            entry.registered = true;
            // Old readings are cleared before the listener is registered, so no stale values carry
            // over.
            entry.prepare();
            helper.sensorManager.registerListener(helper, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }
}
