package unnamed;

import android.hardware.Sensor;

/**
 * A sensor the ad engine listens to and the variables its values go to, one per axis.
 */
public class SensorEntry {
    public final Sensor sensor;
    public final String[] names;
    public final BinderRegistry registry;
    public boolean registered;
    public float[] last;

    public SensorEntry(Sensor sensor, String[] names, BinderRegistry registry) {
        this.sensor = sensor;
        this.names = names;
        this.registry = registry;
    }

    public void prepare() {
        last = null;
    }

    public void update(float[] values) {
        last = values.clone();
        for (int i = 0; i < names.length && i < values.length; i++) {
            if (names[i] != null) {
                registry.record(names[i], String.valueOf(values[i]));
            }
        }
    }
}
