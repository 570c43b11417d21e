/*
 * Adds to SpeechBase a single callback that receives a ResultListener.
 */
package unnamed;

public interface CallbackListener extends SpeechBase {
    void onCallback(ResultListener resultListener);
}
