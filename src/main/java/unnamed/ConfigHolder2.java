/*
 * Keeps the application context of whatever context it is given.
 */
package unnamed;

import android.content.Context;

public class ConfigHolder2 {
    public final Context context;

    public ConfigHolder2(Context context) {
        this.context = context.getApplicationContext();
    }
}
