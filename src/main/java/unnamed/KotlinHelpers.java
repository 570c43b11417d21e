/*
 * Concatenates the text; e.g. "on=" and true give "on=true".
 */
package unnamed;

public class KotlinHelpers {

    public static String append(String prefix, boolean value) {
        return prefix + value;
    }
}
