/*
 * Holds one engine variable's number and text, and fires its triggers when an update crosses the
 * threshold. Text from a referenced value is parsed into a number before update runs. update
 * records the text under the variable's name in the registry, then checks for the crossing.
 * Triggers come from "Trigger" child tags and are kept only once a trigger list exists.
 */
package unnamed;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * A variable of the ad engine: its number and text, and the triggers fired when its value reaches
 * the threshold (rising, or either way when the threshold type is not 0).
 */
public class ArrayVar implements ValueReference.Callback {
    public final BinderRegistry registry;
    public final String name;
    public String type;
    public float value;
    public String stringValue;
    public float threshold;
    public float thresholdType;
    public ArrayList<ItemEntry> thresholdValues;

    public ArrayVar(BinderRegistry registry, String name) {
        this.registry = registry;
        this.name = name;
    }

    public void update(float newValue, String text) {
        float old = value;
        value = newValue;
        stringValue = text;
        if (name != null) {
            registry.record(name, text);
        }
        // With threshold 5, going from 3 to 5 fires and 5 to 7 does not; with a nonzero threshold
        // type, 6 to 4 also fires.
        boolean reached = old < threshold && newValue >= threshold;
        if (thresholdType != 0) {
            reached = reached || (old >= threshold && newValue < threshold);
        }
        if (thresholdValues != null && reached) {
            for (ItemEntry trigger : thresholdValues) {
                trigger.fire();
            }
        }
    }

    public void parseChild(XmlPullParser parser) {
        if (thresholdValues != null && "Trigger".equals(parser.getName())) {
            ItemEntry trigger = new ItemEntry(registry);
            if (trigger.parse(parser, "Trigger")) {
                thresholdValues.add(trigger);
            }
        }
    }

    @Override
    public void onValueChanged(String text) {
        float number;
        try {
            number = Float.parseFloat(text);
        } catch (Exception notNumber) {
            // Text that is not a number, or null, counts as 0 while the text itself is still
            // stored, e.g. "abc" gives value 0.
            number = 0f;
        }
        update(number, text);
    }
}
