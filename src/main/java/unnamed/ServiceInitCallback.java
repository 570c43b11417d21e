/*
 * Only keeps the launch flow it was built with and has no methods.
 */
package unnamed;

public final class ServiceInitCallback {
    public final LaunchFlow flow;

    public ServiceInitCallback(LaunchFlow flow) {
        this.flow = flow;
    }
}
