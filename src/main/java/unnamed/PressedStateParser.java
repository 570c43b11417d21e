/*
 * Given an XmlPullParser, installs a new ReachedStateParser on the owner, parses a "PressedState"
 * element with it, and clears the owner's parser again if parsing fails; it always returns null.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class PressedStateParser implements Transformer {
    public final StateListOwner owner;

    @Override
    public Object transform(Object obj) {
        // Any input that is not an XmlPullParser throws ClassCastException.
        XmlPullParser xmlPullParser = (XmlPullParser) obj;
        StateListOwner stateListOwner = this.owner;
        ReachedStateParser reachedStateParser = new ReachedStateParser(stateListOwner.registry);
        stateListOwner.stateParser = reachedStateParser;
        if (!reachedStateParser.parse(xmlPullParser, "PressedState")) {
            stateListOwner.stateParser = null;
        }
        return null;
    }

    public PressedStateParser(StateListOwner stateListOwner) {
        this.owner = stateListOwner;
    }
}
