/*
 * Reports a web task award failure as one fixed event name through StatTracker.
 */
package unnamed;

// the web tasks' events
public final class WebTaskTracker {
    public static final String awardFailedEvent = "web_task_award_failed";

    public static void onAwardFailed() {
        StatTracker.track(awardFailedEvent);
    }
}
