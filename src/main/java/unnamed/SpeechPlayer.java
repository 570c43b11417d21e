/*
 * Singleton that reads text aloud with Android TextToSpeech while a looping background track plays
 * through a MediaPlayer at volume 0.2. The constructor prepares the player from a raw resource and
 * then creates the speech engine, giving its listeners this instance. The static helpers take an
 * instance and read or set its fields. speak skips an id equal to currentUtteranceId, while play
 * always restarts. initPlayer is the one place that builds the player, and resetPlayer and stopAll
 * rebuild it through that method.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import com.obraren.weather.R;

import java.util.HashMap;
import java.util.Map;

public class SpeechPlayer {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile SpeechPlayer instance;
    public MediaPlayer mediaPlayer;
    public TextToSpeech tts;
    /**
     * Keyed by tag, so adding a listener with a tag that is already present replaces the old one.
     */
    public Map<String, PlaybackListener> listeners = new HashMap<>();
    /**
     * speak compares ids against this; in this class only setCurrentUtteranceId assigns it.
     */
    public String currentUtteranceId = "";
    public boolean soundEnabled = true;

    public static SpeechPlayer getInstance() {
        if (instance == null) {
            synchronized (SpeechPlayer.class) {
                if (instance == null) {
                    instance = new SpeechPlayer();
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return instance;
    }

    public SpeechPlayer() {
        Context context = AppEnvironment.getInstance().getContext();
        initPlayer(context);
        if (tts == null) {
            // The engine starts up asynchronously and reports to TtsInitListener; pitch and rate
            // 1.0 are the normal values.
            tts = new TextToSpeech(context, new TtsInitListener(this));
            tts.setPitch(1.0f);
            tts.setSpeechRate(1.0f);
            tts.setOnUtteranceProgressListener(new SpeechProgressListener(this, context));
        }
    }

    public static void resetPlayerFor(SpeechPlayer player, Context context) {
        player.resetPlayer(context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the id it stored so the caller can use it directly.
     */
    public static String setCurrentUtteranceId(SpeechPlayer player, String utteranceId) {
        player.currentUtteranceId = utteranceId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return utteranceId;
    }

    public static Map getListeners(SpeechPlayer player) {
        Map<String, PlaybackListener> listeners = player.listeners;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listeners;
    }

    public static MediaPlayer getMediaPlayer(SpeechPlayer player) {
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return mediaPlayer;
    }

    /**
     * Acts only while music is playing; a paused or stopped player is left as it is.
     */
    public final void resetPlayer(Context context) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
            initPlayer(context);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Releases the old player before building a new one so native resources are freed. A failure
     * is only printed, and the caller is not told.
     */
    public final void initPlayer(Context context) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.weather_music);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The offset and declared length pick out the resource's bytes inside the package
            // file.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            // The track loops so the music lasts as long as the speech; prepare runs synchronously
            // before any start.
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops any speech in progress, then speaks and starts the music only if utteranceId differs
     * from currentUtteranceId. For a matching id nothing new is spoken or played.
     */
    public void speak(String utteranceId, String text) {
        if (tts == null) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        if (tts.isSpeaking()) {
            tts.stop();
        }
        try {
            if (!utteranceId.equals(currentUtteranceId)) {
                // Speech was stopped just above, so QUEUE_ADD adds to an empty queue.
                tts.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId);
                if (isSoundEnabled()) {
                    if (mediaPlayer != null) {
                        // If the music is already playing, the player is rebuilt so the track
                        // starts again from the beginning.
                        if (mediaPlayer.isPlaying()) {
                            resetPlayer(AppEnvironment.getInstance().getContext());
                        }
                        // A volume of 0.2 on each channel keeps the music below the speech.
                        mediaPlayer.setVolume(0.2f, 0.2f);
                        mediaPlayer.start();
                    }
                }
            }
        } catch (Exception e) {
            SafeDecrypt.decrypt("");
            e.getMessage();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // reads the text anew, also when the same utterance was read last, with the background music
    public void play(String utteranceId, String text) {
        if (tts == null || text == null) {
            return;
        }
        // QUEUE_FLUSH drops anything queued, so this text is spoken at once even if the same id
        // was used last.
        tts.stop();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        try {
            if (isSoundEnabled() && mediaPlayer != null) {
                // If the music is not playing, start continues from the player's current position,
                // which is the beginning after initPlayer.
                resetPlayer(AppEnvironment.getInstance().getContext());
                mediaPlayer.setVolume(0.2f, 0.2f);
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public boolean isSoundEnabled() {
        boolean soundEnabled = this.soundEnabled;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return soundEnabled;
    }

    /**
     * A stopped MediaPlayer cannot start again without being prepared, so it is rebuilt and the
     * next speak or play can start the music.
     */
    public void stopAll() {
        if (tts != null) {
            tts.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            initPlayer(AppEnvironment.getInstance().getContext());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * An existing tag is overwritten by put.
     */
    public void addListener(String tag, PlaybackListener listener) {
        if (listeners.containsKey(tag)) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
        }
        listeners.put(tag, listener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Start, finish and stop callbacks for a speech, stored in the listeners map by tag.
     */
    public interface PlaybackListener {
        void onStart();

        void onFinish();

        void onStop();
    }

    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
