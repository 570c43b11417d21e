package com.noah.toolscreen.utils

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import kotlin.jvm.internal.Ref
import unnamed.CaptureScreenTrackRunnable

/**
 * Stands in for the maker's screenshot module (com.noah.toolscreen): watches Android's media store and reports
 * each new image or video whose name reads as a screenshot or a screen recording, once.
 */
object CaptureScreenUtils {
    private const val RECENT_SECONDS = 10L
    private val IMAGE_MARKS = listOf("screenshot", "screen_shot", "screen-shot", "截屏", "截图")
    private val VIDEO_MARKS = listOf("screenrecord", "screen_record", "screen-record", "录屏")

    var context: Context? = null
    var contentResolver: ContentResolver? = null
    var imageEnabled = true
    var videoEnabled = true
    var firstSourceSeen = false
    var secondSourceSeen = false

    val appContext: Context?
        get() = context?.applicationContext

    private val handler = Handler(Looper.getMainLooper())
    private val reported = HashSet<String>()

    val imageObserver: ContentObserver =
        CaptureObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_MARKS, "image") { imageEnabled }
    val videoObserver: ContentObserver =
        CaptureObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_MARKS, "video") { videoEnabled }

    private class CaptureObserver(
        val collection: Uri, val marks: List<String>, val source: String, val enabled: () -> Boolean
    ) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            if (enabled()) {
                check(collection, marks, source)
            }
        }
    }

    private fun check(collection: Uri, marks: List<String>, source: String) {
        val resolver = contentResolver ?: return
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED
        )
        val cursor = runCatching {
            resolver.query(collection, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")
        }.getOrNull() ?: return
        cursor.use {
            if (!it.moveToFirst()) {
                return
            }
            val id = it.getString(0)
            val name = (it.getString(1) ?: "").lowercase()
            val added = it.getLong(2)
            val recent = System.currentTimeMillis() / 1000 - added <= RECENT_SECONDS
            if (recent && marks.any { mark -> name.contains(mark) } && reported.add("$collection/$id")) {
                val result = Ref.ObjectRef<String>()
                result.element = source
                handler.post(CaptureScreenTrackRunnable(this, result))
            }
        }
    }
}
