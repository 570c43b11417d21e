/*
 * Manages a single pinned home-screen shortcut that rotates through a list of items. checkAndPin
 * asks the launcher to pin the first item and reports through its callback whether pinning is
 * supported. rotateShortcut moves to the next item once the shortcut is pinned and the stored
 * next-update time has passed, or when it is forced. createShortcut builds the shortcut and then
 * either updates it or requests pinning, and in both cases stores the next update time. The
 * rotation index and the next-update timestamp are kept in PreferenceStore, which connects
 * separate calls.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.obraren.shortcut.ShortcutReceiver
import com.obraren.weather.R
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * 固定快捷方式工具类
 */
object PinShortcutHelper {

    /**
     * Every shortcut built here uses this id, so a rotation replaces the one pinned shortcut
     * instead of adding another.
     */
    @JvmField
    val SHORTCUT_ID: String = SafeDecrypt.decrypt("")

    /**
     * The label is shown on the launcher, and the drawable resource supplies the icon.
     */
    data class ShortcutItem(val label: String, @DrawableRes val iconResId: Int)

    /**
     * Rotation order; checkAndPin always pins entry 0 first.
     */
    @JvmField
    val shortcutItems = arrayListOf(
        ShortcutItem(SafeDecrypt.decrypt(""), R.drawable.ic_shortcut_weather_pin),
        ShortcutItem(SafeDecrypt.decrypt(""), R.drawable.ic_shortcut_listen),
    )

    /**
     * 查询当前是否存在已固定的快捷方式
     */
    @JvmStatic
    fun hasShortcut(context: Context, shortcutId: String): Boolean {
        // Only this app's pinned shortcuts are returned, so a dynamic shortcut with the same id
        // does not count.
        val shortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        SafeDecrypt.decrypt("")
        shortcuts.size
        SafeDecrypt.decrypt("")
        for (shortcut in shortcuts) {
            SafeDecrypt.decrypt("") + shortcut.id
            // Returns on the first matching id; an empty list falls through to false.
            if (shortcut.id == shortcutId) {
                for (i in 0 until 10) {
                }
                return true
            }
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return false
    }

    /**
     * 请求固定快捷方式，并通过回调返回当前设备是否支持固定快捷方式
     */
    @JvmStatic
    fun checkAndPin(context: Context, callback: (oneShot: Boolean) -> Unit) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
            // Passing false makes createShortcut request pinning rather than update an existing
            // shortcut.
            createShortcut(context, shortcutItems[0], false)
            // Runs as soon as the request is sent, not when the user confirms; confirmation
            // arrives at ShortcutReceiver through the IntentSender.
            callback(true)
        } else {
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
            callback(false)
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    // 到达更新时间或强制时，按顺序轮换已固定的快捷方式
    @JvmStatic
    fun rotateShortcut(context: Context, force: Boolean) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            val hasShortcut = hasShortcut(context, SHORTCUT_ID)
            if (hasShortcut) {

                // A stored index at or beyond the list size, such as 2 with two items, restarts at
                // 0.
                var shortcutIndex: Int = PreferenceStore.getInt(SafeDecrypt.decrypt(""))
                if (shortcutIndex >= shortcutItems.size) {
                    shortcutIndex = 0
                }

                val nextUpdateTime: Long = PreferenceStore.getLong(SafeDecrypt.decrypt(""))
                // Example: with index 1, two items and a past update time, the index becomes 2 and
                // wraps to 0.
                if (force || (System.currentTimeMillis() - nextUpdateTime > 0)) {
                    shortcutIndex += 1
                    if (shortcutIndex >= shortcutItems.size) {
                        shortcutIndex = 0
                    }
                    // The index is saved before the update, so the next rotation continues from
                    // this item.
                    PreferenceStore.putInt(SafeDecrypt.decrypt(""), shortcutIndex)
                    // true selects updateShortcuts, which changes the label, icon and intent of
                    // the existing pinned shortcut in place.
                    createShortcut(context, shortcutItems[shortcutIndex], true)
                }
            }
        }
        for (i in 0 until 10) {
        }
    }

    fun createShortcut(context: Context, shortcutItem: ShortcutItem, shortcutExists: Boolean) {
        // LogisticsCenter.completion fills in the Postcard's destination class, which then becomes
        // the target of the launch intent.
        val destination = ARouter.getInstance().build(SafeDecrypt.decrypt("")).run {
            LogisticsCenter.completion(this)
            destination
        }
        val shortcutIntent = Intent(context, destination)
        shortcutIntent.action = ShortcutReceiver.ACTION_SHORTCUT
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shortcutIntent.putExtra(SafeDecrypt.decrypt(""), shortcutItem.label)
        // Only the item with this label gets the extra integer flag.
        if (shortcutItem.label == SafeDecrypt.decrypt("")) {
            shortcutIntent.putExtra(SafeDecrypt.decrypt(""), 1)
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        val shortcutInfo: ShortcutInfoCompat = ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
            .setShortLabel(shortcutItem.label)
            .setIcon(IconCompat.createWithResource(context, shortcutItem.iconResId))
            .setIntent(shortcutIntent)
            .build()

        val pinnedShortcutCallbackIntent = Intent(context, ShortcutReceiver::class.java)
        pinnedShortcutCallbackIntent.action = ShortcutReceiver.ACTION_SHORTCUT
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent and refreshes
        // its extras on each call.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val callbackPendingIntent = PendingIntent.getBroadcast(context, 0,
            pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(callbackPendingIntent, context, 0,
            pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The system sends this IntentSender only after the user accepts the pin request.
        val successCallback: IntentSender = callbackPendingIntent.intentSender

        if (shortcutExists) {
            ShortcutManagerCompat.updateShortcuts(context, arrayListOf(shortcutInfo))
        } else {
            //调用系统接口弹出授权对话框
            ShortcutManagerCompat.requestPinShortcut(
                context,
                shortcutInfo,
                successCallback
            )
        }

        //下次更新时间：9点、19点或次日0点

        val calendar = Calendar.getInstance()
        // The boundary falls on the hour: 8:30 becomes 9:00 today, 9:00 or 18:59 becomes 19:00,
        // and 19:00 or later becomes 00:00 tomorrow.
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val hour = calendar.get(Calendar.HOUR_OF_DAY).apply {
            when {
                this < 9 -> calendar.set(Calendar.HOUR_OF_DAY, 9)
                this < 19 -> calendar.set(Calendar.HOUR_OF_DAY, 19)
                else -> {
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    // Calendar.add carries over month and year ends, for example from Dec 31 to
                    // Jan 1.
                    calendar.add(Calendar.DATE, 1)
                }
            }
        }
        SafeDecrypt.decrypt("")
        val sdf = SimpleDateFormat(SafeDecrypt.decrypt(""))
        SafeDecrypt.decrypt("") + sdf.format(calendar.timeInMillis)
        // rotateShortcut reads this value, so the next automatic rotation happens on its first
        // call after this time.
        PreferenceStore.putLong(SafeDecrypt.decrypt(""), calendar.timeInMillis)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
