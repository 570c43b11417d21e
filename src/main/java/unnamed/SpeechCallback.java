/*
 * Receives synthesized audio chunks, playback progress and errors, each keyed by utterance id.
 */
package unnamed;

public interface SpeechCallback {
    void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress);

    void onPlayProgressUpdate(String utteranceId, int progress);

    void onError(com.baidu.tts.m.h response);
}
