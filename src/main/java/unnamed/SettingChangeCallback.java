/*
 * Callback interface that reports a change as a reason string, a float reference value and a
 * disable flag.
 */
package unnamed;

public interface SettingChangeCallback {

	void onValueUpdated(String reason, float refVal, boolean disable);

}
