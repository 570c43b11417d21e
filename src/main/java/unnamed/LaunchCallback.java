/*
 * Declares three argument-less callbacks around ad loading and launch completion.
 */
package unnamed;

public interface LaunchCallback {
    void loadAd();

    void onActivated();

    void onLaunchFinished();
}
