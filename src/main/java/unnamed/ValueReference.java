package unnamed;

/**
 * A string attribute of the ad engine: a text, or a reference (@name) to one of its string
 * variables; the callback gets the value it resolves to.
 */
public class ValueReference {
    public final BinderRegistry registry;
    public final String expression;
    public final Callback callback;

    public ValueReference(BinderRegistry registry, String expression, Callback callback) {
        this.registry = registry;
        this.expression = expression;
        this.callback = callback;
        if (callback != null) {
            callback.onValueChanged(getValue());
        }
    }

    public String getValue() {
        if (expression != null && expression.startsWith("@")) {
            String value = registry.records.get(expression.substring(1));
            return value == null ? "" : value;
        }
        return expression;
    }

    /** Told the value a reference resolves to. */
    public interface Callback {
        void onValueChanged(String value);
    }
}
