/*
 * Returns a class's simple name, as Class.getSimpleName gives it, without the package.
 */
package unnamed;

public class ClassNames {

    public static String nameOf(Class<?> type) {
        return type.getSimpleName();
    }
}
