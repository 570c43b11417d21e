/*
 * Process-wide singleton, created eagerly, that holds a config object and can show the privacy
 * dialog through AppContextProvider2. Refusing in that dialog does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    public Object config;

    public static ConfigManager getInstance() {
        return instance;
    }

    // the privacy terms asked again from another module; the callback runs once they are agreed to
    public void showPrivacyDialog(Context context, NoArgFunction<UnitValue> callback) {
        if (!(context instanceof Activity)) {
            // A context that is not an Activity, such as the application context, shows no dialog
            // and never runs the callback.
            return;
        }
        AppContextProvider2.showPrivacyDialog((Activity) context, new PrivacyListener() {
            @Override
            public void onAgree() {
                // Consent is recorded before the callback runs, so code the callback runs already
                // sees privacy as agreed.
                AnalyticsUtils.setPrivacyAgreed(true);
                callback.invoke();
            }

            @Override
            public void onRefuse(int loadType) {
            }
        });
    }
}
