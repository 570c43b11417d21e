/*
 * Each run sets the renderer's base path and then streams manifest.xml element by element. Each
 * start tag with a known name goes to its parser, and every parser shares the registry. Loading
 * stops at the end of the document, when the registry is destroyed, or on any error.
 */
package unnamed;

import android.util.Xml;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * Loads an ad-engine layout: reads manifest.xml from its resource folder and hands each element to
 * the parser the engine has for its tag.
 */
public class LoadViewTask implements Runnable {
    public final BinderRegistry registry;
    public final HashMap<String, Transformer> parsers = new HashMap<>();

    public LoadViewTask(BinderRegistry registry) {
        this.registry = registry;
        // Keys must match the XML tag names exactly; a tag with no entry is stepped over.
        parsers.put("Var", new VarXmlParser(registry));
        parsers.put("VarArray", new XmlVarArrayParser(registry));
        parsers.put("VariableBinders", new BinderXmlParser(registry));
        parsers.put("ExternalCommands", new ExternalCommandsParser(registry));
        parsers.put("Button", new ButtonXmlParser(registry));
        parsers.put("Slider", new SliderXmlParser(registry));
        parsers.put("Text", new TextXmlParser(registry));
        parsers.put("ImageNumber", new XmlImageNumberParser(registry));
    }

    @Override
    public void run() {
        // The base path is set before parsing, so images named in the manifest resolve against the
        // same folder.
        if (registry.soundSensorView instanceof SoundSensorView) {
            AnimationBitmapCache cache = ((SoundSensorView) registry.soundSensorView).renderer;
            if (cache != null) {
                cache.basePath = registry.resourcePath;
            }
        }
        // The path is plain concatenation, so resourcePath must end with a separator. For example,
        // "/ads/x/" gives "/ads/x/manifest.xml". The stream closes even when parsing fails.
        try (InputStream input = new FileInputStream(registry.resourcePath + "manifest.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            // registry.destroyed is checked before each step, so destroying the registry stops
            // loading at the next element. Each parser reads from the same parser and moves its
            // position forward.
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT && !registry.destroyed; type = parser.next()) {
                Transformer elementParser = type == XmlPullParser.START_TAG ? parsers.get(parser.getName()) : null;
                if (elementParser != null) {
                    elementParser.transform(parser);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
