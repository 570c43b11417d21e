/*
 * Reads one slider element from an XML pull parser. It takes the name attribute, then walks the
 * following events and hands each Path, PressedState and ReachedState start tag to its parser,
 * with this config as the owner.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

/**
 * A slider of the ad engine, read from its tag: its path, pressed state and reached state.
 */
public class SliderConfig extends StateListOwner {
    public String name;

    public SliderConfig(BinderRegistry registry) {
        super(registry);
    }

    /**
     * Returns true at the end tag named endTag. Reaching the end of the document returns false,
     * and so does any exception, which is printed first. For example, with endTag "Slider", the
     * input <Slider name="a"><Path/></Slider> sets name to a, passes Path on and returns true at
     * </Slider>.
     */
    public boolean matchesTag(XmlPullParser parser, String endTag) {
        try {
            name = parser.getAttributeValue(null, "name");
            int type = parser.next();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("Path")) {
                        new PathParser(this).transform(parser);
                    } else if (parser.getName().equals("PressedState")) {
                        new PressedStateParser(this).transform(parser);
                    } else if (parser.getName().equals("ReachedState")) {
                        new ReachedStateStep(this).transform(parser);
                    }
                } else if (type == XmlPullParser.END_TAG && parser.getName().equals(endTag)) {
                    return true;
                }
                type = parser.next();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }
}
