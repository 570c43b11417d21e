/*
 * Notification tag and channel ID; both use the same string value.
 */
package unnamed;

public final class NotifyConstants {
    public static final String NOTIFY_TAG = "resident_weather";
    public static final String CHANNEL_ID = "resident_weather";
}
