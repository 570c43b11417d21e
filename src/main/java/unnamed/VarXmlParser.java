/*
 * Reads one Var element from an XmlPullParser positioned at its start tag into an ArrayVar of the
 * parent BinderRegistry. If a variable with the same name exists, it is reused. The method sets
 * the type and optional threshold fields, then binds the expression. A numeric expression becomes
 * an AlphaTransform whose dependencies are checked against the registry's dependency map and
 * merged into it; any other type gets a ValueReference. Finally it advances the parser to the
 * closing Var tag, passing each nested start tag to parseChild, and returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class VarXmlParser implements Transformer {
    public final BinderRegistry parent;

    @Override
    public Object transform(Object data) {
        XmlPullParser parser = (XmlPullParser) data;
        ArrayVar arrayVar;
        int ev;

        BinderRegistry binder = this.parent;

        Objects.requireNonNull(binder);
        String name = parser.getAttributeValue((String) null, "name");
        // On a miss a new variable is created and registered, so a second Var with the same name
        // updates the first.
        arrayVar = binder.variables.find(name);
        if (arrayVar == null) {
            arrayVar = new ArrayVar(binder, name);
            binder.variables.add(arrayVar);
        }
        // The type is overwritten on every parse, and becomes null when the attribute is absent.
        arrayVar.type = parser.getAttributeValue((String) null, "type");
        String threshold = parser.getAttributeValue((String) null, "threshold");
        if (threshold != null) {
            // Parse errors are swallowed. A non-numeric threshold leaves the earlier threshold and
            // list untouched. A non-numeric thresholdtype keeps the threshold and new list that
            // were already set.
            try {
                arrayVar.threshold = Float.parseFloat(threshold);
                // A fresh list is created on each parse, discarding any earlier threshold values.
                arrayVar.thresholdValues = new ArrayList<>();
                String thresholdType = parser.getAttributeValue((String) null, "thresholdtype");
                if (thresholdType != null) {
                    arrayVar.thresholdType = Float.parseFloat(thresholdType);
                }
            } catch (Throwable th) {
            }
        }
        String expression = parser.getAttributeValue((String) null, "expression");
        if (expression != null) {
            boolean isNumber = false;
            // A missing type counts as numeric.
            if (arrayVar.type == null || arrayVar.type.equals("number")) {
                isNumber = true;
            }
            if (isNumber) {
                AlphaTransform numberExpression = new AlphaTransform(arrayVar.registry, arrayVar.name, expression, 0.0f, null, false);
                String varName = arrayVar.name;
                if (varName != null) {
                    BinderRegistry kFRegistry = arrayVar.registry;
                    // from starts as the expression's direct dependencies. It is rewritten below
                    // and stored as this variable's entry in the registry's dependency map.
                    HashSet<String> from = numberExpression.dependencies;
                    Objects.requireNonNull(kFRegistry);
                    // Set only when the new dependencies close no cycle and have been merged into the registry.
                    boolean noLoop = false;
                    // An expression that names its own variable is rejected at once, and noLoop
                    // stays false.
                    if (!(from != null && from.contains(varName))) {
                        HashSet<String> pending = new HashSet<>();
                        Iterator<String> iterator = from.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Each queued dependency is replaced by its own stored set. With b
                                // → {x} stored and a depending on {b, y}, from becomes {x, y}.
                                // Stored sets therefore name only variables that have no entry of
                                // their own.
                                for (String str : pending) {
                                    HashSet<String> deps = kFRegistry.dependencies.get(str);
                                    from.remove(str);
                                    from.addAll(deps);
                                }
                                // pending is reused below to collect the entries that currently
                                // list varName.
                                pending.clear();
                                boolean hasCycle = false;
                                Iterator<Map.Entry<String, HashSet<String>>> it = kFRegistry.dependencies.entrySet().iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Map.Entry<String, HashSet<String>> next = it.next();
                                    // An entry that depends on varName and also appears in from
                                    // would form a loop, which blocks the merge.
                                    if (next.getValue().contains(varName)) {
                                        if (from.contains(next.getKey())) {
                                            hasCycle = true;
                                            break;
                                        }
                                        pending.add(next.getKey());
                                    }
                                }
                                if (!hasCycle) {
                                    Iterator<String> it2 = pending.iterator();
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            break;
                                        }
                                        String str2 = it2.next();

                                        // Each dependent replaces varName with varName's own
                                        // flattened set, so its entry stays flat.
                                        HashSet<String> dependents = kFRegistry.dependencies.get(str2);
                                        dependents.remove(varName);
                                        dependents.addAll(from);
                                    }
                                    // Only after every dependent is updated is varName's entry
                                    // stored and the binding accepted.
                                    kFRegistry.dependencies.put(varName, from);
                                    noLoop = true;
                                }
                                break;
                            } else {
                                String next2 = iterator.next();

                                // A dependency that has its own entry is queued for flattening. If
                                // that entry already contains varName, the new binding would close
                                // a loop, so the loop exits and noLoop stays false. Example: with
                                // a → {x} stored, parsing x with dependency a stops here.
                                if (kFRegistry.dependencies.containsKey(next2)) {
                                    if (kFRegistry.dependencies.get(next2).contains(varName)) {
                                        break;
                                    }
                                    pending.add(next2);
                                }
                            }
                        }
                    }
                    // If the check failed or the name is null, the expression is not attached and
                    // the variable keeps its earlier value.
                    if (noLoop) {
                        // Once the expression is attached to the variable, its current numeric and
                        // string values are copied into the variable straight away.
                        numberExpression.target = arrayVar;
                        arrayVar.update(numberExpression.value, numberExpression.stringValue);
                    }
                }
            } else {
                // Non-numeric types get a ValueReference built over the registry, the expression
                // and the variable. The object is not kept in this method.
                new ValueReference(arrayVar.registry, expression, arrayVar);
            }
        }
        String persist = parser.getAttributeValue((String) null, "persist");



        // The lookups below have no effect; their results are not used.
        if (!(expression == null || expression.indexOf("rand") != -1 || expression.indexOf("screen_width") != -1)) {
            expression.indexOf("screen_height");
        }
        try {
            do {
                // Event codes are XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG and 3
                // END_TAG. The loop ends at an END_TAG named Var or at the end of the document.
                ev = parser.next();
                if (ev == 1) {
                    return null;
                }
                if (ev != 2) {
                } else {
                    // parseChild receives the parser at the nested start tag and may advance it
                    // itself.
                    arrayVar.parseChild(parser);
                }
            } while (ev != 3 || !parser.getName().equals("Var"));
        } catch (Throwable th2) {
            // Any exception, such as malformed XML, is printed, and the variable keeps whatever
            // was parsed up to that point.
            th2.printStackTrace();
        }

        return null;
    }

    public VarXmlParser(BinderRegistry r) {
        this.parent = r;
    }
}
