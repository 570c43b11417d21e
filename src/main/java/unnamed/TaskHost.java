/*
 * Keeps a list of runnables and two untyped slots; clear empties only the list and leaves initial
 * and current as they are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TaskHost {
    public final List<Runnable> tasks = new ArrayList<>();
    public Object initial;
    public Object current;

    public void clear() {
        tasks.clear();
    }
}
