/*
 * A step over a shared StepContext; by default build returns null and execute does nothing.
 */
package unnamed;

public abstract class BaseStep {
    public final StepContext context;

    public BaseStep(StepContext context) {
        this.context = context;
    }

    public TtsErrorInfo build() {
        return null;
    }

    public void execute() {
    }
}
