/*
 * Reads one "Slider" element from an XmlPullParser into a SliderConfig and registers it in the
 * shared BinderRegistry. It returns null every time, so its only effect is on the registry.
 */
package unnamed;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class SliderXmlParser implements Transformer {
    public final BinderRegistry sliderRegistry;

    public SliderXmlParser(BinderRegistry binderRegistry) {
        this.sliderRegistry = binderRegistry;
    }

    @Override
    public Object transform(Object data) {
        XmlPullParser parser = (XmlPullParser) data;
        BinderRegistry sliderRegistry = this.sliderRegistry;
        Objects.requireNonNull(sliderRegistry);
        SliderConfig newSlider = new SliderConfig(sliderRegistry);
        // The new config is kept only when matchesTag accepts the parser for the "Slider" tag;
        // otherwise it is discarded.
        if (newSlider.matchesTag(parser, "Slider")) {
            sliderRegistry.sliders.add(newSlider);
            String str = newSlider.name;
            // Unnamed sliders are added to the list only, not to the name lookup.
            if (str != null) {
                sliderRegistry.slidersByName.put(str, newSlider);
            }
        }
        return null;
    }
}
