/*
 * Parses a ReachedState section from the given XML parser into a new parser object bound to the
 * owner's registry, and stores that object on the owner.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class ReachedStateStep implements Transformer {

    public final StateListOwner owner;

    @Override
    public Object transform(Object o) {
        XmlPullParser parser = (XmlPullParser) o;
        StateListOwner owner = this.owner;
        owner.reachedState = new ReachedStateParser(owner.registry);
        // A failed parse sets the field to null, so afterwards the owner holds either a
        // successfully parsed state or null.
        if (!owner.reachedState.parse(parser, "ReachedState")) {
            owner.reachedState = null;
        }
        return null;
    }

    public ReachedStateStep(StateListOwner owner) {
        this.owner = owner;
    }
}
