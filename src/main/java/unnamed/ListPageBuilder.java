/*
 * Makes sure the shared StepContext has a pending list, takes its result from the context's
 * factory, and advances the context by copying nextStep into currentStep. A null factory throws
 * before the step advances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 通过synthesizer的factory创建结果，然后切换到下一步
 */
public class ListPageBuilder extends BaseStep {
    public ListPageBuilder(StepContext synthContext) {
        super(synthContext);
    }

    @Override
    public TtsErrorInfo build() {
        StepContext synthesizer = this.context;
        if (synthesizer.pending == null) {
            synthesizer.pending = new ArrayList();
        }
        Objects.requireNonNull(synthesizer.factory);
        TtsErrorInfo it = synthesizer.factory.getCallback();
        this.context.currentStep = this.context.nextStep;
        return it;
    }
}
