/*
 * Sends an analytics event carrying one string property.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

fun reportInvoke(event: String, key: String, value: String) {
    // A new JSON object on each call, so properties never carry over between events.
    val properties = JSONObject()
    properties.put(key, value)
    SensorsDataAPI.sharedInstance().track(event, properties)
}
