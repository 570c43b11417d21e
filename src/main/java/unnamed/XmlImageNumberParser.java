/*
 * Turns an ImageNumber element read from an XML pull parser into an ImageNumberView. On a
 * successful parse, the view joins the registry's element group. When it has a name, it is also
 * added to the registry's name-to-view map. transform returns null in every case.
 */
package unnamed;

import com.zk.adengine.lk_view.ImageNumberView;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class XmlImageNumberParser implements Transformer {
    public final BinderRegistry parentTemplate;

    @Override
    public Object transform(Object obj) {
        XmlPullParser xmlPullParser = (XmlPullParser) obj;
        // Fails with a NullPointerException when the parser was constructed without a registry.
        Objects.requireNonNull(this.parentTemplate);
        ImageNumberView numberImage = new ImageNumberView(this.parentTemplate);
        if (numberImage.parse(xmlPullParser, "ImageNumber")) {
            this.parentTemplate.elementGroup.addElement(numberImage);
            // Unnamed views still join the element group but cannot be looked up by name.
            if (numberImage.getName() != null) {
                this.parentTemplate.views.put(numberImage.getName(), numberImage);
            }
        }
        return null;
    }

    public XmlImageNumberParser(BinderRegistry binderRegistry) {
        this.parentTemplate = binderRegistry;
    }
}
