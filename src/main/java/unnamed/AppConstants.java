/*
 * Holds the tag constant, computed once during class initialization by SafeDecrypt.decrypt.
 */
package unnamed;

/**
 * 应用常量
 */
public class AppConstants {

    public static final String tag = SafeDecrypt.decrypt("");

}
