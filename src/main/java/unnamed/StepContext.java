/*
 * Runs a two-step flow that starts at a ListPageBuilder. getResponse builds from the current step
 * and release executes it. advance switches to the ActionStep2 made in the constructor, and
 * advancing again stays on that step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StepContext implements RequestHandlerRegistry {
    public BaseEventHandler factory;
    public List pending;
    public List result;
    public BaseStep currentStep;
    public BaseStep nextStep;
    public final List<RequestHandler> handlers = new ArrayList<>();

    public StepContext() {
        currentStep = new ListPageBuilder(this);
        nextStep = new ActionStep2(this);
    }

    @Override
    public void addHandler(RequestHandler handler) {
        // A handler that equals one already present is not added again.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    @Override
    public TtsErrorInfo getResponse() {
        return currentStep.build();
    }

    @Override
    public void release() {
        currentStep.execute();
    }

    public void advance() {
        currentStep = nextStep;
    }
}
