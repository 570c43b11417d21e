/*
 * The constructor scans the expression once for #variable names, then evaluates it. Evaluation is
 * recursive: number literals parse directly, variables are looked up in the registry, and
 * registered functions are applied to arguments split at top-level commas. Each evaluate stores
 * the float and its text form, then pushes them to the listener and to any bound ArrayVar. An
 * expression that yields null keeps the previous value, which starts as the default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A numeric attribute of the ad engine's elements: a number, a variable (#name) or a function of
 * them (sin(#x), max(#a,2)...), evaluated against the engine's variables.
 */
public class AlphaTransform {
    /**
     * Functions are looked up by the text before the first parenthesis. The table is shared by all
     * instances and filled once in the static block.
     */
    public static final HashMap<String, Transformer> FUNCTIONS = new HashMap<>();
    /**
     * Matches # followed by a letter or underscore, then word characters or dots, so #clock.sec
     * gives "clock.sec".
     */
    public static final Pattern VARIABLE = Pattern.compile("#([A-Za-z_][\\w.]*)");

    static {
        FUNCTIONS.put("abs", new AbsFloatFunction());
        FUNCTIONS.put("sin", new SinFunction());
        FUNCTIONS.put("cos", new CosineFunction());
        FUNCTIONS.put("tan", new TanFunction());
        FUNCTIONS.put("asin", new ArcSineFunction());
        FUNCTIONS.put("acos", new ArccosEvaluator());
        FUNCTIONS.put("sqrt", new SqrtFunction());
        FUNCTIONS.put("round", new FloatRoundConverter());
        FUNCTIONS.put("int", new FloatArrayTransformer());
        FUNCTIONS.put("max", new MaxFloatConverter());
        FUNCTIONS.put("ge", new FloatComparator());
        FUNCTIONS.put("not", new ZeroOneConverter());
        FUNCTIONS.put("digit", new DigitExtractor());
        FUNCTIONS.put("rand", new RandomFloatEvaluator());
    }

    public final BinderRegistry registry;
    public final String attrName;
    public final String expression;
    public final boolean scaled;
    public final AttributeListener listener;
    /**
     * Holds the names VARIABLE finds in the constructor; evaluate itself does not read this set.
     */
    public final HashSet<String> dependencies = new HashSet<>();
    public float value;
    public String stringValue;
    public ArrayVar target;

    public AlphaTransform(BinderRegistry registry, String name, String expression, float defaultValue,
                          AttributeListener listener, boolean scaled) {
        this.registry = registry;
        this.attrName = name;
        this.expression = expression;
        this.listener = listener;
        this.scaled = scaled;
        this.value = defaultValue;
        if (expression != null) {
            Matcher matcher = VARIABLE.matcher(expression);
            while (matcher.find()) {
                dependencies.add(matcher.group(1));
            }
        }
        evaluate();
    }

    public void evaluate() {
        Float result = expression == null ? null : eval(expression.trim());
        if (result != null) {
            // Scaled attributes are multiplied by the registry's scale factor, so 10 with a factor
            // of 2.5 becomes 25.
            value = scaled ? result * registry.scaleFactor : result;
        }
        // Whole values print without a decimal point, so 25.0 becomes "25" while 2.5 stays "2.5".
        stringValue = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
        if (listener != null) {
            listener.onAttributeChanged(attrName, value);
        }
        if (target != null) {
            target.update(value, stringValue);
        }
    }

    public Float eval(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException notNumber) {
            // a variable or a function call
        }
        if (text.startsWith("#")) {
            ArrayVar var = registry.variables.find(text.substring(1));
            // An unknown variable evaluates to 0 rather than failing.
            return var == null ? 0f : var.value;
        }
        int open = text.indexOf('(');
        // A name must come before "(" and the text must end with ")". An unknown name, or a bare
        // word, gives null.
        Transformer function = open > 0 && text.endsWith(")") ? FUNCTIONS.get(text.substring(0, open).trim()) : null;
        if (function == null) {
            return null;
        }
        ArrayList<String> args = new ArrayList<>();
        int depth = 0;
        int start = open + 1;
        // Scans between the outer parentheses and splits only at commas at depth 0. For example,
        // max(abs(#a),2) yields the arguments "abs(#a)" and "2".
        for (int i = start; i < text.length() - 1; i++) {
            char c = text.charAt(i);
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                args.add(text.substring(start, i));
                start = i + 1;
            }
        }
        args.add(text.substring(start, text.length() - 1));
        float[] values = new float[args.size()];
        for (int i = 0; i < values.length; i++) {
            // An empty argument counts as 0, while any argument that evaluates to null makes the
            // whole call null.
            Float arg = args.get(i).trim().isEmpty() ? Float.valueOf(0f) : eval(args.get(i).trim());
            if (arg == null) {
                return null;
            }
            values[i] = arg;
        }
        return ((Number) function.transform(values)).floatValue();
    }

    /** Told when an attribute's value is (re)computed. */
    public interface AttributeListener {
        void onAttributeChanged(String name, float value);
    }
}
