/*
 * Adds one mutable int range field to VelocityTrackerHolder.
 */
package unnamed;

public class ScaleState extends VelocityTrackerHolder {
    public int range;
}
