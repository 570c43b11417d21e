package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;

import unnamed.BinderRegistry;
import unnamed.ParseContext;

/**
 * Stand-in for the ZK ad engine's image-number element. The engine isn't had: it parses nothing and
 * says so (parse answers false).
 */
public class ImageNumberView extends ComponentElement {
    public String name;
    public ParseContext parentGroup;

    public ImageNumberView(BinderRegistry registry) {
        super(registry);
    }

    public boolean parse(XmlPullParser parser, String endTag) {
        name = parser.getAttributeValue(null, "name");
        return false;
    }

    public String getName() {
        return name;
    }

    public void setParentGroup(ParseContext group) {
        parentGroup = group;
    }
}
