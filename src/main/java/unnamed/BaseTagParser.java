package unnamed;

import org.xmlpull.v1.XmlPullParser;

/**
 * A command of the ad engine's triggers and states, read from its tag and run when they fire.
 */
public abstract class BaseTagParser {
    public final BinderRegistry deployer;

    public BaseTagParser(BinderRegistry deployer) {
        this.deployer = deployer;
    }

    public abstract void apply();

    public abstract boolean parse(XmlPullParser parser, String localName);
}
