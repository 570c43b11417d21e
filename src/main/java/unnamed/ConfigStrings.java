/*
 * Holds four mutable static strings, each starting empty and shared across the process.
 */
package unnamed;

public class ConfigStrings {
    public static String scaleY = "";
    public static String minute = "";
    public static String rotation = "";
    public static String moreUrl = "";
}
