/*
 * Picks, for each of its variables, one string from a list of values. When an index attribute
 * changes, the matching variable gets the value at that position; when a referenced value changes,
 * the list is refreshed from its references.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A variable array of the ad engine: each variable takes the item its index attribute points at.
 */
public class ArrayBuilder implements AlphaTransform.AttributeListener, ValueReference.Callback {
    public final BinderRegistry registry;
    public String type;
    public final ArrayList<ArrayVar> vars = new ArrayList<>();
    public final ArrayList<String> indexes = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();
    public final ArrayList<ValueReference> refs = new ArrayList<>();
    public final ArrayList<AlphaTransform> transforms = new ArrayList<>();

    public ArrayBuilder(BinderRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onAttributeChanged(String name, float value) {
        // The float is truncated toward zero, so 2.7 picks item 2 and -0.5 picks item 0; an index
        // outside the list is ignored.
        int item = (int) value;
        for (ArrayVar var : vars) {
            if ((var.name + ".index").equals(name) && item >= 0 && item < values.size()) {
                var.onValueChanged(values.get(item));
            }
        }
    }

    @Override
    public void onValueChanged(String value) {
        // Each non-null reference rewrites the value at its own position, so values must be at
        // least as long as refs; a null reference keeps the old value.
        for (int i = 0; i < refs.size(); i++) {
            if (refs.get(i) != null) {
                values.set(i, refs.get(i).getValue());
            }
        }
    }
}
