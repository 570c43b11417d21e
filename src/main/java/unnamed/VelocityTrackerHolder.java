/*
 * Holds one optional VelocityTracker, which stays null until something assigns it.
 */
package unnamed;

import android.view.VelocityTracker;

public class VelocityTrackerHolder {
    public VelocityTracker tracker;
}
