/*
 * Turns the element at the parser's current position into a TextView2 registered on the host. When
 * the element matches the "Text" tag, the view is added to the host's list and, if it has a name,
 * to the name map. The method returns null in every case.
 */
package unnamed;

import com.zk.adengine.lk_view.TextView2;

import org.xmlpull.v1.XmlPullParser;

public class TextXmlParser implements Transformer {

    public final BinderRegistry host;

    public TextXmlParser(BinderRegistry host) {
        this.host = host;
    }

    @Override
    public Object transform(Object input) {
        XmlPullParser parser = (XmlPullParser) input;

        BinderRegistry host = this.host;
        TextView2 textView = new TextView2(host);
        if (textView.matchesTag(parser, "Text")) {
            host.textViews.add(textView);
            if (textView.getName() != null) {
                host.textViewMap.put(textView.getName(), textView);
            }
        }
        return null;
    }
}
