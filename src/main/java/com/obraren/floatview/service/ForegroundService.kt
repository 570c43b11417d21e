/*
 * Runs as a foreground service during voice playback and, when allowed, keeps a small overlay text
 * view on screen with the playing state. onCreate promotes the service with a notification,
 * registers AppForegroundCallback for the app's activity events, starts a one-second tick that
 * ForegroundServiceObserver receives on the main thread, and then tries showFloat. showFloat and
 * hideFloat add and remove the overlay, and floatView is null whenever it is not shown. onTick
 * writes the playing or paused text, and onDestroy stops the ticks and removes the overlay.
 */
package com.obraren.floatview.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.obraren.floatview.FloatWindowActivity
import com.obraren.floatview.viewmodel.FloatViewModel
import com.obraren.weather.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppForegroundCallback
import unnamed.ForegroundServiceObserver
import unnamed.IntentResolver
import unnamed.SpeechPlayer
import java.util.concurrent.TimeUnit

/**
 * 前台服务：语音播报时在其他页面上显示一个悬浮窗（要有悬浮窗权限，且设置里开着），每秒更新播放状态
 */
class ForegroundService : Service() {

    private val foregroundCallback = AppForegroundCallback(this)
    /**
     * takeWhile reads this on each tick. onDestroy clears it to end the interval stream.
     */
    private var running = false
    var floatView: TextView? = null
        private set

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = true
        // Called at once because a service started with startForegroundService must enter the
        // foreground soon after it starts.
        startForeground(NOTIFICATION_ID, notification())
        application.registerActivityLifecycleCallbacks(foregroundCallback)
        // The interval emits on a background scheduler. takeWhile ends the stream at the first
        // tick after running turns false, up to a second after onDestroy.
        Observable.interval(1, TimeUnit.SECONDS)
            .takeWhile { running }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ForegroundServiceObserver(this))
        showFloat()
    }

    private fun notification() = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_voice)
        .setContentTitle(getString(R.string.voice_v2_title))
        .setContentText(getString(R.string.voice_v2_float_playing))
        .build().also {
            // Channels exist only from Android O on. Creating a channel with an id that already
            // exists adds no second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.voice_v2_title), NotificationManager.IMPORTANCE_LOW))
            }
        }

    fun showFloat() {
        // Does nothing if the overlay is already up, the overlay permission check fails, or the
        // float setting is off.
        if (floatView != null || !IntentResolver.isGranted(this) || !FloatViewModel.isFloatEnabled()) {
            return
        }
        val view = TextView(this).apply {
            setBackgroundResource(R.drawable.ic_voice)
            setTextColor(0xFFFFFFFF.toInt())
            setOnClickListener {
                // NEW_TASK is needed because a service is not an activity.
                startActivity(Intent(context, FloatWindowActivity::class.java)
                    .putExtra(FloatWindowActivity.EXTRA_PLAYING, true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        // From O on, apps must use TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        // FLAG_NOT_FOCUSABLE leaves key input to the window below.
        val params = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        floatView = view
        // Fills in the text at once instead of waiting up to a second for the next tick.
        onTick()
    }

    fun hideFloat() {
        val view = floatView ?: return
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        // Cleared so that showFloat can add a new view later.
        floatView = null
    }

    fun onTick() {
        // A missing tts counts as not speaking.
        val speaking = SpeechPlayer.getInstance().tts?.isSpeaking == true
        floatView?.setText(if (speaking) R.string.voice_v2_float_playing else R.string.voice_v2_float_paused)
    }

    override fun onDestroy() {
        // Set first so that no later tick passes takeWhile.
        running = false
        application.unregisterActivityLifecycleCallbacks(foregroundCallback)
        hideFloat()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "voice_float"
        /**
         * startForeground needs a non-zero notification id.
         */
        private const val NOTIFICATION_ID = 0x7A11

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ForegroundService::class.java)
            // From O on, a background start must use startForegroundService, and onCreate answers
            // it with startForeground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        @JvmStatic
        fun stop(context: Context?) {
            context?.stopService(Intent(context, ForegroundService::class.java))
        }
    }
}
