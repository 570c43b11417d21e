/*
 * Holds a single string constant, computed once by SafeDecrypt.decrypt when the class initializes.
 */
package unnamed;

public class StringConstants {

    public static final String PLACEHOLDER = SafeDecrypt.decrypt("");

}
