/*
 * Builds a PathBuilder on the shared holder from an XML pull parser positioned at a Path element.
 * The Path tag's own x and y become the builder's origin, each Position start tag appends a point,
 * and the Path end tag decides whether the path is vertical. The builder is kept only if that end
 * tag is reached; a parse error or the end of the document leaves holder.builder null. transform
 * returns null, and its result is passed back through holder.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PathParser implements Transformer {

    public final StateListOwner holder;

    public PathParser(StateListOwner holder) {
        this.holder = holder;
    }

    @Override
    public Object transform(Object input) {
        XmlPullParser parser = (XmlPullParser) input;
        // A new builder replaces any earlier one before parsing, so a failed parse leaves null
        // rather than a stale builder.
        holder.builder = new PathBuilder(holder.registry);
        boolean ok = false;
        try {
            // Attributes are read from the current tag before next() moves the parser on.
            holder.builder.x = new AlphaTransform(holder.builder.registry, null, parser.getAttributeValue(null, "x"), 0.0F, null, true);
            holder.builder.y = new AlphaTransform(holder.builder.registry, null, parser.getAttributeValue(null, "y"), 0.0F, null, true);
            int eventType;
            parsing:
            while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals("Position")) {
                            AlphaTransform x = new AlphaTransform(holder.builder.registry, null, parser.getAttributeValue(null, "x"), 0.0F, null, true);
                            AlphaTransform y = new AlphaTransform(holder.builder.registry, null, parser.getAttributeValue(null, "y"), 0.0F, null, true);
                            PathBuilder.Point position = new PathBuilder.Point(x, y);
                            holder.builder.positions.add(position);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals("Path")) {
                            // the path is vertical when its ends differ more in y than in x
                            PathBuilder.Point p = holder.builder.positions.get(0);
                            PathBuilder.Point pr;
                            {
                                ArrayList<PathBuilder.Point> positions = holder.builder.positions;
                                int index = positions.size() - 1;
                                pr = positions.get(index);
                            }
                            // Example: first point (0,0) and last point (10,40) give 10 < 40, so
                            // vertical; equal differences leave vertical unset.
                            if (Math.abs(p.x.value - pr.x.value) < Math.abs(p.y.value - pr.y.value)) {
                                holder.builder.vertical = true;
                            }
                            ok = true;
                            // The labelled break leaves the loop at the Path end tag, so the
                            // parser stops right there and reads nothing past it.
                            break parsing;
                        }
                        break;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!ok) {
            holder.builder = null;
        }
        return null;
    }
}
