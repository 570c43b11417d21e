/*
 * Each holder keeps a final link to the holder it was given, possibly null.
 */
package unnamed;

public abstract class BaseTaskHolder {
    public final BaseTaskHolder source;

    public BaseTaskHolder(BaseTaskHolder source) {
        this.source = source;
    }
}
