/*
 * Instantiates the class named by the current XML element's class attribute as the registry's
 * binder, then adds the rule that binder creates from the params attribute to the registry's
 * rules; it always returns null.
 */
package unnamed;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class ClassInstantiatingParser implements Transformer {
    public final BinderRegistry registry;

    @Override
    public Object transform(Object obj) {
        XmlPullParser xmlPullParser = (XmlPullParser) obj;
        BinderRegistry binderRegistry = this.registry;
        Objects.requireNonNull(binderRegistry);
        try {
            binderRegistry.binder = (ConfigurableBinder) Class.forName(xmlPullParser.getAttributeValue(null, "class")).newInstance();
            binderRegistry.rules.add(binderRegistry.binder.create(xmlPullParser.getAttributeValue(null, "params"), binderRegistry));
        } catch (Throwable th) {
            // Failures are printed and swallowed; if create throws, the new binder stays set but
            // no rule is added.
            th.printStackTrace();
        }
        return null;
    }

    public ClassInstantiatingParser(BinderRegistry registry) {
        this.registry = registry;
    }
}
