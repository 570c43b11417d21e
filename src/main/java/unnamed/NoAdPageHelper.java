package unnamed;

import android.content.Context;

// the "no ads" button: the ads go with the membership, which is offered over the page in view
public final class NoAdPageHelper {
    public static void openNoAdPage(Context context, int showUp) {
        UnlockNavigator.navigate(showUp, 0, 0);
    }
}
