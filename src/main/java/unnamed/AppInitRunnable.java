/*
 * Runnable that logs an event and then initializes AdResolver.environment with the Application of
 * the activity held by its LaunchFlow.
 */
package unnamed;

public class AppInitRunnable implements Runnable {
  public final LaunchFlow helper;

  public AppInitRunnable(LaunchFlow helper) {
    this.helper = helper;
  }

  @Override
  public void run() {
    EventLogger.logEvent(SafeDecrypt.decrypt(""),
      SafeDecrypt.decrypt(""));
    AdResolver.environment.init(helper.activity.getApplication());
  }
}
