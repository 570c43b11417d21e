/*
 * Reads one VarArray element from a pull parser into registry variables and transforms. Var tags
 * supply the variables and their index attributes, which are kept in parallel lists on an
 * ArrayBuilder. Item tags supply values, which are resolved through a ValueReference when they
 * contain @. At the closing VarArray tag each variable gets an AlphaTransform added to the
 * builder, and every path returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlVarArrayParser implements Transformer {

    public final BinderRegistry registry;

    @Override
    public Object transform(Object obj) {
        XmlPullParser parser = (XmlPullParser) obj;
        BinderRegistry binderRegistry = registry;
        Objects.requireNonNull(binderRegistry);
        final ArrayBuilder builder = new ArrayBuilder(binderRegistry);
        // The type attribute is read before the first call to next(), so the parser must be on the
        // VarArray start tag when transform is called.
        builder.type = parser.getAttributeValue(null, "type");
        try {
            int type = parser.next();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("Var")) {
                        String name = parser.getAttributeValue(null, "name");
                        ArrayVar var = builder.registry.variables.find(name);
                        // A name already in the registry reuses that ArrayVar, so repeated names
                        // share one variable, and its type is overwritten with this array's type.
                        if (var == null) {
                            var = new ArrayVar(builder.registry, name);
                            builder.registry.variables.add(var);
                        }
                        var.type = builder.type;
                        builder.vars.add(var);
                        // vars and indexes grow together, so position i in each list refers to the
                        // same Var tag.
                        builder.indexes.add(parser.getAttributeValue(null, "index"));
                    } else if (parser.getName().equals("Item")) {
                        String value = parser.getAttributeValue(null, "value");
                        // An Item with no value attribute makes contains throw
                        // NullPointerException, which the Throwable handler prints.
                        if (!value.contains("@")) {
                            builder.values.add(value);
                            // The null ref keeps refs aligned with values for plain items.
                            builder.refs.add(null);
                        } else {
                            ValueReference ref = new ValueReference(builder.registry, value, builder);
                            builder.values.add(ref.getValue());
                            builder.refs.add(ref);
                        }
                    }
                } else if (type == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("VarArray")) {
                        // now close and register.

                        for (int i = 0; i < builder.vars.size(); i++) {
                            final ArrayVar var = builder.vars.get(i);

                            // For a Var named pos, the transform is named pos.index and takes that
                            // Var's index attribute.
                            AlphaTransform transform = new AlphaTransform(builder.registry, var.name + ".index", builder.indexes.get(i), 0, builder,false);
                            builder.transforms.add(transform);
                        }
                        return null;
                    }
                }
                type = parser.next();
            }
        } catch (XmlPullParserException ex) {
            ex.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Reached when the document ends without a closing VarArray tag, or after an error has
        // been printed.
        return null;
    }

    public XmlVarArrayParser(BinderRegistry registry) {
        this.registry = registry;
    }
}
