/*
 * Parses one "Button" element into a ViewStateItem. On success it adds the item to the registry's
 * item list, and to the name index when the item has a name; the method always returns null.
 */
package unnamed;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class ButtonXmlParser implements Transformer {
    public final BinderRegistry registry;

    public ButtonXmlParser(BinderRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Object transform(Object object) {
        XmlPullParser parser = (XmlPullParser) object;
        BinderRegistry registry = this.registry;
        // A missing registry fails here with a NullPointerException, before any parsing starts.
        Objects.requireNonNull(registry);
        ViewStateItem viewState = new ViewStateItem(registry);
        if  (viewState.parseElement(parser, "Button")) {
            registry.items.add(viewState);
            String name = viewState.name;
            // Unnamed items go only into the list and cannot be looked up by name.
            if (name != null) {
                registry.byName.put(name, viewState);
            }
        }
        return null;
    }
}
