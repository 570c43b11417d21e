package unnamed;

/**
 * An ad-engine element with a path and states (pressed, reached), which its child parsers fill.
 */
public class StateListOwner {
    public final BinderRegistry registry;
    public PathBuilder builder;
    public ReachedStateParser stateParser;
    public ReachedStateParser reachedState;

    public StateListOwner(BinderRegistry registry) {
        this.registry = registry;
    }
}
