/*
 * Walks an XmlPullParser through a variable-binders section and returns null in every case. Each
 * ContentProviderBinder element goes to a ContentProviderBinderParser. For each SensorBinder
 * element, it collects the Variable names by index and starts a sensor task on the registry's
 * soundSensorView once the matching end tag arrives. Parsing stops at the VariableBinders end tag
 * or at the end of the document, and exceptions inside the loop are printed, not thrown.
 */
package unnamed;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class BinderXmlParser implements Transformer {
    public final BinderRegistry binderRegistry;

    public BinderXmlParser(BinderRegistry binderRegistry) {
        this.binderRegistry = binderRegistry;
    }

    @Override
    public Object transform(Object o) {
        XmlPullParser xmlParser = (XmlPullParser) o;
        BinderRegistry registry = this.binderRegistry;
        // This check runs before the try block, so a missing registry throws NullPointerException
        // to the caller before any event is read.
        Objects.requireNonNull(registry);
        try {
            while (true) {
                int eventType = xmlParser.next();
                // Event codes are XmlPullParser constants: 1 is END_DOCUMENT, 2 is START_TAG and 3
                // is END_TAG. Reaching the end of the document without a VariableBinders end tag
                // also returns null.
                if (eventType != 1) {
                    if (eventType == 2) {
                        if (xmlParser.getName().equals("ContentProviderBinder")) {
                            new ContentProviderBinderParser(registry).parse(xmlParser, "ContentProviderBinder");
                        } else if (xmlParser.getName().equals("SensorBinder")) {
                            // There are only four slots, so a Variable index must be 0 to 3. An
                            // index of 4, or a missing or non-numeric index, throws; the inner
                            // catch then drops this SensorBinder without starting its task. Slots
                            // that no Variable fills stay null.
                            String[] varNames = new String[4];
                            // The type attribute must be read here, while the parser still sits on
                            // the SensorBinder start tag, because next() moves it on.
                            String sensorType = xmlParser.getAttributeValue(null, "type");
                            try {
                                while (true) {
                                    int innerEventType = xmlParser.next();
                                    if (innerEventType == 1) {
                                        break;
                                    } else if (innerEventType == 2) {
                                        if (xmlParser.getName().equals("Variable")) {
                                            int varIndex = Integer.parseInt(xmlParser.getAttributeValue(null, "index"));
                                            String varName = xmlParser.getAttributeValue(null, "name");
                                            varNames[varIndex] = varName;
                                        }
                                    } else if (innerEventType == 3) {
                                        // Only the SensorBinder end tag starts the task, so end
                                        // tags such as Variable's are passed over. After the
                                        // break, the outer loop resumes with the event that
                                        // follows.
                                        if (xmlParser.getName().equals("SensorBinder")) {
                                            ((SoundSensorView) registry.soundSensorView).startSensorTask(sensorType, varNames);
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // After a failure inside a SensorBinder, the outer loop keeps
                                // reading from wherever the parser stopped.
                                e.printStackTrace();
                            }
                        }
                    }
                    // This test only matters for END_TAG events, because a START_TAG event was
                    // already handled above.
                    if (eventType == 3) {
                        if (xmlParser.getName().equals("VariableBinders")) {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
