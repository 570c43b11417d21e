/*
 * Two static strings, each set once from SafeDecrypt.decrypt when the class loads.
 */
package unnamed;

public class ConfigKeys {
    public static String primaryKey = SafeDecrypt.decrypt("");

    public static String secondaryKey = SafeDecrypt.decrypt("");
}
