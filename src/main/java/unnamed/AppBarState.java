/*
 * Two public flags, expanded starting true and collapsed false, each set independently.
 */
package unnamed;

public class AppBarState implements AppBarHost {
    public boolean expanded = true;
    public boolean collapsed;
}
