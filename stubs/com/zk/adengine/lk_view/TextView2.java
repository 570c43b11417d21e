package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;

import unnamed.BinderRegistry;

/**
 * Stand-in for the ZK ad engine's text element. The engine isn't had: it takes no element and says
 * so (matchesTag answers false).
 */
public class TextView2 extends ComponentElement {
    public String name;

    public TextView2(BinderRegistry registry) {
        super(registry);
    }

    public boolean matchesTag(XmlPullParser parser, String endTag) {
        name = parser.getAttributeValue(null, "name");
        return false;
    }

    public String getName() {
        return name;
    }
}
