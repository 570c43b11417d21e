/*
 * Passes Android text-to-speech progress on to the player. It keeps the current utterance id in
 * the player and looks up the listener the player registered for that id.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;

/** 一句话开始、读完或出错时通知它的监听，并停下背景音乐 */
public final class SpeechProgressListener extends UtteranceProgressListener {
    public final SpeechPlayer player;
    public final Context context;

    public SpeechProgressListener(SpeechPlayer player, Context context) {
        this.player = player;
        this.context = context;
    }

    /**
     * Returns null when no listener is registered for the id, and then each callback only updates
     * the player.
     */
    private SpeechPlayer.PlaybackListener listener(String utteranceId) {
        return (SpeechPlayer.PlaybackListener) SpeechPlayer.getListeners(player).get(utteranceId);
    }

    @Override
    public void onStart(String utteranceId) {
        SpeechPlayer.setCurrentUtteranceId(player, utteranceId);
        SpeechPlayer.PlaybackListener listener = listener(utteranceId);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onDone(String utteranceId) {
        // The id is cleared and the player is reset before the listener runs, so onFinish runs
        // after the reset.
        SpeechPlayer.setCurrentUtteranceId(player, "");
        SpeechPlayer.resetPlayerFor(player, context);
        SpeechPlayer.PlaybackListener listener = listener(utteranceId);
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onError(String utteranceId) {
        // An error takes the same path as completion, but it ends in onStop instead of onFinish.
        SpeechPlayer.setCurrentUtteranceId(player, "");
        SpeechPlayer.resetPlayerFor(player, context);
        SpeechPlayer.PlaybackListener listener = listener(utteranceId);
        if (listener != null) {
            listener.onStop();
        }
    }
}
