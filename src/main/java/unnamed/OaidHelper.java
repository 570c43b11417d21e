package unnamed;

import android.app.Application;

public final class OaidHelper {
    // The OAID comes from the phone makers' identifier service; without one there is none.
    public static String getOaid(Application application) {
        return "";
    }
}
