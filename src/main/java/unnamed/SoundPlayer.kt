/*
 * Plays sounds from the app's assets through two lazily created MediaPlayer instances: player for
 * a single clip and listPlayer for several assets joined into one. Both play paths read the asset
 * bytes into memory, write them to a new temp file in the cache directory, point the player at
 * that file's path, prepare it synchronously and start it. A player must be reset before it gets a
 * new data source, so each play path first calls the matching pause/stop/reset sequence. fadeOut
 * and stopAll act only on player, while stopList and isListPlaying act only on listPlayer.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Intrinsics

object SoundPlayer {

    /**
     * Stays null until the first playFromAssets call, so stopAll and fadeOut change nothing before
     * then. After that the same instance is reset and reused.
     */
    @JvmField
    var player: MediaPlayer? = null
    /**
     * Created only by playList, and only when at least one asset was read.
     */
    @JvmField
    var listPlayer: MediaPlayer? = null

    @JvmStatic
    fun stopAll() {
        // Pausing, stopping and resetting puts the player back in the idle state, where it can
        // accept a new data source. While player is null, each call is skipped.
        player?.pause()
        player?.stop()
        player?.reset()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun playFromAssets(context: Context) {
        var dataBytes: ByteArray
        if (player == null) {
            player = MediaPlayer()
        }
        player?.pause()
        player?.stop()
        player?.seekTo(0)
        player?.reset()

        try {
            val sound: String = SafeDecrypt.decrypt("")
            val assetManager = context.assets.open(
                sound
            )
            // The buffer is sized from available(), and the asset is taken with a single read
            // call.
            dataBytes = ByteArray(assetManager.available())
            assetManager.read(dataBytes)


            val values = ByteArrayOutputStream()
            values.write(dataBytes)
            assetManager.close()
            // dataBytes is replaced by a copy of the same bytes, made through the
            // ByteArrayOutputStream.
            dataBytes = values.toByteArray()


            // The player is given a file path, so the bytes are written to a new temp file in the
            // cache directory on each call.
            val tempFile = File.createTempFile(
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                context.cacheDir
            )
            val fos = FileOutputStream(tempFile)


            fos.write(dataBytes)
            fos.close()

            // apply returns the player, so run starts it only after the blocking prepare() has
            // returned. Both channels are set to 0.1 volume.
            player?.apply {
                setDataSource(tempFile.absolutePath)
                setVolume(0.1f, 0.1f)
                prepare()
            }?.run {
                start()
            }
        } catch (e: Exception) {
            // builds the error text; the result is discarded
            Intrinsics.stringPlus(SafeDecrypt.decrypt(""), e.message)
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * If player exists and is not playing, returns at once. If player is null, `null == false` is
     * false, so the call goes on and posts stopAll, which then does nothing. With a duration of 0,
     * no animator is created and stopAll is posted with no delay.
     */
    fun fadeOut(duration: Long = 0) {
        if (player?.isPlaying == false) {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return
        }

        if (duration > 0) {
            // Counts from 0 to the duration. toInt() truncates a duration larger than
            // Int.MAX_VALUE.
            ValueAnimator.ofInt(0, duration.toInt())
                .apply {
                    addUpdateListener(DurationUpdateListener(duration))
                    setDuration(duration)
                    start()
                }
        }

        // stopAll is handed to ThreadHelper.postDelayed with the duration as the delay.
        ThreadHelper.postDelayed({ stopAll() }, duration)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }


    /**
     * True only when listPlayer exists and is playing. A null listPlayer gives false.
     */
    val isListPlaying: Boolean
        get() {
            val value = listPlayer?.isPlaying == true
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return value
        }

    /**
     * Appends the raw bytes of each listed asset, in list order, into one buffer and plays that
     * buffer as a single file. If an asset fails to open or read, it is skipped and the rest still
     * go in.
     */
    fun playList(
        context: Context,
        listSound: List<String>,
        listener: MediaPlayer.OnCompletionListener?,
        onPreparedListener: MediaPlayer.OnPreparedListener?
    ) {
        val stream = ByteArrayOutputStream()
        var assetManager: InputStream

        listSound.forEach {
            try {
                assetManager = context.assets.open(
                    it
                )

                val bufferData = ByteArray(assetManager.available())
                assetManager.read(bufferData)
                stream.write(bufferData)
                assetManager.close()

            } catch (e: Exception) {
                // builds the error text; the result is discarded
                Intrinsics.stringPlus(SafeDecrypt.decrypt(""), e.message)
            }
        }

        // An empty list, or one where every asset failed, leaves listPlayer untouched and plays
        // nothing.
        if (stream.size() > 0) {
            if (listPlayer == null) {
                listPlayer = MediaPlayer()
            }


            // Resets listPlayer so it is idle before setDataSource.
            stopList()

            try {
                val bArray = stream.toByteArray()

                val tempFile = File.createTempFile(
                    SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), context.cacheDir
                )

                val fos = FileOutputStream(tempFile)

                fos.write(bArray)
                fos.close()

                listPlayer?.apply {
                    // The listeners are replaced on every call. A null argument clears the one set
                    // before.
                    setOnCompletionListener(listener)
                    setOnPreparedListener(onPreparedListener)
                    setDataSource(tempFile.absolutePath)
                    prepare()
                }?.run {
                    start()
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Other exceptions from the player reach the
                // caller.
                e.printStackTrace()
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Returns listPlayer to idle so that playList can give it a new data source.
     */
    fun stopList() {
        listPlayer?.pause()
        listPlayer?.stop()
        listPlayer?.seekTo(0)
        listPlayer?.reset()
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
