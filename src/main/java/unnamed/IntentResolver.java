package unnamed;

import android.content.Context;
import android.content.Intent;

public class IntentResolver {

    public static boolean isResolvable(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }
}
