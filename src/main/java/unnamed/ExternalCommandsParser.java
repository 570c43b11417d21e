/*
 * Reads an ExternalCommands XML section from an XmlPullParser and collects each Trigger element as
 * an ItemEntry in a new ItemRegistry built for the given BinderRegistry. The registry is attached
 * to the controller before parsing and detached again if the document ends before the closing tag
 * or if parsing throws. The controller therefore keeps the registry only after a successful parse.
 * transform returns null in every case.
 */
package unnamed;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExternalCommandsParser implements Transformer {
    public final BinderRegistry controller;

    public ExternalCommandsParser(BinderRegistry datamanager) {
        controller = datamanager;
    }

    @Override
    public Object transform(Object txt) {
        XmlPullParser xPP = (XmlPullParser) txt;
        // A null controller throws before any parsing starts.
        Objects.requireNonNull(controller);
        ItemRegistry registry = new ItemRegistry(controller);
        controller.itemRegistry = registry;
        boolean ret = true;

        try {
            boolean done = false;
            while (!done) {
                int next = xPP.next();
                switch (next) {
                    case XmlPullParser.START_TAG:
                        // Trigger tags are matched at any depth and other start tags are skipped;
                        // a trigger is kept only when its parse returns true.
                        if (xPP.getName().equals("Trigger")) {
                            ItemEntry trigger = new ItemEntry(registry.owner);
                            if (trigger.parse(xPP, "Trigger"))
                                registry.items.add(trigger);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (xPP.getName().equals("ExternalCommands"))
                            done = true;
                        break;
                    case XmlPullParser.END_DOCUMENT:
                        // 文档结束前没有遇到结束标签，视为解析失败
                        done = true;
                        ret = false;
                        break;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            ret = false;
        } catch (Throwable e) {
            e.printStackTrace();
            ret = false;
        }
        if (!ret) controller.itemRegistry = null;

        return null;
    }
}
