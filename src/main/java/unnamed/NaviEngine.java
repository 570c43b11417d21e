/*
 * Class with an empty body; it adds nothing to Object.
 */
package unnamed;

public class NaviEngine {
}
