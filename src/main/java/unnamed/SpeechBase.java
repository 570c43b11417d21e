/*
 * Both defaults do nothing: getResponse returns null and release has an empty body.
 */
package unnamed;

public interface SpeechBase {
    default TtsErrorInfo getResponse() {
        return null;
    }

    default void release() {
    }
}
