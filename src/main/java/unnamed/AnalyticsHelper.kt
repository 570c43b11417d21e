/*
 * Sends analytics events through the SensorsData SDK. Varargs of alternating keys and values are
 * paired into a JSONObject and handed to trackEventJson, which calls track with or without
 * properties. trackEvent forwards to trackEventWithProperties, and trackDefaultEvent always uses
 * one fixed event name. trackPair builds its own fixed-key payload and calls track directly.
 */
package unnamed

import android.os.Build

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

object AnalyticsHelper {
    @JvmStatic
    fun trackEventWithProperties(eventName: String, vararg keyValuePairs: String) {
        // The varargs become a mutable list so the padding below can append to it.
        val list = AnnotationUtils.arrayToList(keyValuePairs) as ArrayList<Any>
        // an odd count gets an empty value for its last key
        if (list.size % 2 != 0) {
            list.add("")
        }

        // Errors from building the JSON or from tracking are caught and discarded below, so one
        // failing pair drops the whole event without notice.
        try {
            val jsonObject = JSONObject()
            val lastIndex = list.size - 1
            var index = 0
            // The loop visits even indices 0, 2, 4 up to the start of the last pair. For example,
            // ("a","1","b") is padded to four items and gives a=1 and b="". The body runs only if
            // index 0 does not pass that bound.
            val lastPairIndex = AnnotationUtils.progressionLastElement(index, lastIndex, 2)
            if (index <= lastPairIndex) {
                while (true) {
                    val key = list[index] as String
                    val value = list[index + 1]
                    jsonObject.put(key, value)
                    if (index == lastPairIndex) {
                        break
                    }
                    index += 2
                }
            }

            trackEventJson(eventName, jsonObject)
        } catch (e: Exception) {
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }


    }

    @JvmStatic
    fun trackDefaultEvent(vararg keyValuePairs: String) {
        val properties: JSONObject
        val list = AnnotationUtils.arrayToList(keyValuePairs) as ArrayList<Any>
        // An odd count is not padded here. Only the first element is kept, under one fixed key, so
        // ("x","y","z") sends just x.
        if (list.size % 2 != 0) {
            val singleValue = JSONObject()
            singleValue.put(SafeDecrypt.decrypt(""), list[0])
            properties = singleValue
        } else {
            // An even count is paired the same way as in trackEventWithProperties, but with no try
            // block, so an exception from put reaches the caller.
            val pairs = JSONObject()
            val lastIndex = list.size - 1
            var index = 0
            val lastPairIndex = AnnotationUtils.progressionLastElement(index, lastIndex, 2)
            if (index <= lastPairIndex) {
                while (true) {
                    val key = list[index] as String
                    val value = list[index + 1]
                    pairs.put(key, value)
                    if (index == lastPairIndex) {
                        break
                    }
                    index += 2
                }
            }

            properties = pairs
        }

        // Every call goes out under the same fixed event name.
        trackEventJson(SafeDecrypt.decrypt(""), properties)

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }


    }

    @JvmStatic
    fun trackEventJson(eventName: String, dataJson: JSONObject?) {
        SafeDecrypt.decrypt("")
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            activity.getLocalClassName()
        }

        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        if (dataJson != null) {
            dataJson.toString()
        }
        // A null dataJson sends the event with no properties at all.
        if (dataJson == null) {
            SensorsDataAPI.sharedInstance().track(eventName)
        } else {
            SensorsDataAPI.sharedInstance().track(eventName, dataJson)
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

    }

    @JvmStatic
    fun trackEvent(eventName: String, vararg keyValuePairs: String) {
        // The spread operator passes the pairs on as separate varargs.
        trackEventWithProperties(eventName, *keyValuePairs)
    }

    @JvmStatic
    fun trackPair(eventName: String?, msg: String?) {
        SafeDecrypt.decrypt(""); SafeDecrypt.decrypt("")
        try {
            val dataJson = JSONObject()
            // The first entry's key and value depend on whether the app name matches a fixed
            // string.
            if (AppUtils.getAppName() == SafeDecrypt.decrypt("")) {
                dataJson.put(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
            } else {
                dataJson.put(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
            }

            // Android's JSONObject.put removes the key when the value is null, so a null eventName
            // or msg is simply left out of the payload.
            dataJson.put(SafeDecrypt.decrypt(""), eventName)
            dataJson.put(SafeDecrypt.decrypt(""), msg)
            SensorsDataAPI.sharedInstance().track(SafeDecrypt.decrypt(""), dataJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

    }


}
