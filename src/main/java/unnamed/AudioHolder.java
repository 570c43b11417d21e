/*
 * Keeps one SpeechPlayer in a final field, set once at construction.
 */
package unnamed;

/** 淡出背景音乐时拿着的播放器 */
public final class AudioHolder {
    public final SpeechPlayer voicePlayer;

    public AudioHolder(SpeechPlayer voicePlayer) {
        this.voicePlayer = voicePlayer;
    }
}
