/*
 * Orders BaseTask2 objects by timeoutMs, smallest first; Long.compare avoids the overflow that
 * subtracting could hit.
 */
package unnamed;

import java.util.Comparator;

public class TaskComparator implements Comparator<BaseTask2> {
    @Override
    public int compare(BaseTask2 a, BaseTask2 b) {
        return Long.compare(a.timeoutMs, b.timeoutMs);
    }
}
