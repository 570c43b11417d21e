/*
 * The base for TTS controller states: each state wraps one controller and supplies engine info and
 * a release step.
 */
package unnamed;

public abstract class TtsState {
    public final TtsController controller;

    public TtsState(TtsController controller) {
        this.controller = controller;
    }

    public abstract TtsErrorInfo getEngine();

    public abstract void release();
}
