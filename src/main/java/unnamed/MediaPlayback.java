package unnamed;

import android.media.MediaPlayer;

/**
 * The music the ad engine plays; stopping it frees the player.
 */
public class MediaPlayback {
    public MediaPlayer player;

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException notStarted) {
                // never prepared: nothing to stop
            }
            player.release();
            player = null;
        }
    }
}
