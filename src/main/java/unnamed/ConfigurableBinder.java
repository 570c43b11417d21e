package unnamed;

/**
 * A binder class an ad-engine layout names: it makes the rule its parameters describe.
 */
public interface ConfigurableBinder {
    Object create(String params, BinderRegistry registry);
}
