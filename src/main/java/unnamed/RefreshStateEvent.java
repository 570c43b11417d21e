/*
 * Carries two flags saying whether a refresh is running and whether it has finished.
 */
package unnamed;

public class RefreshStateEvent {
    public final boolean refreshing;
    public final boolean finished;

    public RefreshStateEvent(boolean refreshing, boolean finished) {
        this.refreshing = refreshing;
        this.finished = finished;
    }
}
