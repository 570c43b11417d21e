/*
 * Turns the XML element at the parser's current position into an ImageNumberView for the shared
 * ParseContext. The view gets the context's tag and parent group, and it is registered in the
 * engine's views map under its name when it has one. transform returns null in every case.
 */
package unnamed;

import com.zk.adengine.lk_view.ImageNumberView;

import org.xmlpull.v1.XmlPullParser;

public class ImageNumberParser implements Transformer {

    public final ParseContext target;

    public ImageNumberParser(ParseContext target) {
        this.target = target;
    }

    @Override
    public Object transform(Object o) {
        XmlPullParser parser = (XmlPullParser) o;
        ParseContext context = this.target;
        ImageNumberView imageNumberView = new ImageNumberView(context.engine);
        // If parsing fails, the view is discarded without being tagged or registered.
        if (imageNumberView.parse(parser, "ImageNumber")) {
            imageNumberView.setTag(context.tag);
            imageNumberView.setParentGroup(context);
            // Views without a name are built but cannot be found through the engine's map.
            if (imageNumberView.getName() != null)
                context.engine.views.put(imageNumberView.getName(), imageNumberView);
        }
        return null;
    }
}
