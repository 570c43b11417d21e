package unnamed;

/**
 * One of the ad event handlers of AnalyticsHub: told when an ad is shown or dismissed and asked whether
 * one may load (0 = yes, else the reason why not). The frequency limiter and the event reporter name
 * these in their own words; each overrides its own.
 */
public interface AnalyticsHandler {
    default void recordShown(String positionKey, String sourceKey, String event) {
    }

    default int checkLimit(String positionKey, String event, String sourceKey, boolean success, boolean cached) {
        return 0;
    }

    default void recordDismissed(String positionKey, String sourceKey, String event, int status, String errorType) {
    }

    default void onEvent(String level, String action, String id) {
    }

    default int dispatch(String id, String event, String name, boolean success, boolean cached) {
        return 0;
    }

    default void onRecordUpdate(String s, String positionKey, String event, int status, String errorType) {
    }
}
