/*
 * Holds two app-wide static settings: a decoded string and a timeout.
 */
package unnamed;

public class AppConfig {

    public static String value =
            SafeDecrypt.decrypt("");

    /**
     * 10 × 60 × 1000 = 600000 ms, which is ten minutes.
     */
    public static int timeoutMillis = 10 * 60 * 1000;

}
