/*
 * A static flag read through isAdDisabled; it is false until something sets it.
 */
package unnamed;

public class AdSwitch {
    public static boolean adDisabled;

    public static boolean isAdDisabled() {
        return adDisabled;
    }
}
