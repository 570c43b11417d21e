/*
 * Mutable holder for a TTS error's code, message, detail object and cause.
 */
package unnamed;

public class TtsErrorInfo {
    public int code;
    public String message;
    public com.baidu.tts.h.a.b detail;
    public Throwable cause;
}
