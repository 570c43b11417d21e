/*
 * Holds the Application passed to the constructor in a public final field for other code to read.
 */
package unnamed;

import android.app.Application;

public final class AppContextProvider implements ApplicationProvider {
    public final Application application;

    public AppContextProvider(Application application) {
        this.application = application;
    }
}
