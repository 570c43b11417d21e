/*
 * Reads Position keyframes, each an x and y expression plus a time, from a PositionAnimation XML
 * element. On each tick it sets the AnimatedView's pivot to the keyframe at that time, or to a
 * point interpolated between the two surrounding keyframes. The view is not called when the point
 * is unchanged. onTick walks keyframes in the order they were read, and the duration is the
 * largest keyframe time seen.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PositionAnimationTimeline extends XmlTimedTask {
    public static class Keyframe {
        public AlphaTransform xPosition;
        public AlphaTransform yPosition;
        public long time;

        public Keyframe(AlphaTransform xPos, AlphaTransform yPos, long t) {
            xPosition = xPos;
            yPosition = yPos;
            time = t;
        }
    }

    public ArrayList<Keyframe> keyframes;
    public AnimatedView engine;
    public float lastX;
    public float lastY;
    public long totalDuration;

    /**
     * lastX and lastY start at -1, so the first computed point is always applied unless it is
     * exactly (-1, -1).
     */
    public PositionAnimationTimeline(AnimatedView e) {
        engine = e;
        keyframes = new ArrayList<Keyframe>();
        lastX = -1;
        lastY = -1;
    }

    @Override
    public boolean parseTag(XmlPullParser parser) {
        try {
            while (true) {
                // Reads events until the closing PositionAnimation tag, which returns true. End of
                // document or a parse or I/O error returns false, and any keyframes already read
                // are kept.
                final int eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("Position")) {
                        AlphaTransform x = new AlphaTransform(engine.getEngineUtil(), null,
                                parser.getAttributeValue(null, "x"), 0, null, true);
                        AlphaTransform y = new AlphaTransform(engine.getEngineUtil(), null,
                                parser.getAttributeValue(null, "y"), 0, null, true);
                        // A missing or non-numeric time throws NumberFormatException, which the
                        // catch blocks below do not handle.
                        long t = Long.parseLong(parser.getAttributeValue(null, "time"));
                        // totalDuration starts at 0 and only grows, so it ends as the largest time
                        // read.
                        if (t > totalDuration) {
                            totalDuration = t;
                        }
                        Keyframe frame = new Keyframe(x, y, t);
                        keyframes.add(frame);
                    }
                }
                else if (eventType == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("PositionAnimation")) {
                        return true;
                    }
                }
                else if (eventType == XmlPullParser.END_DOCUMENT) {
                    break;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onTick(long currentTick) {
        // These hold the values and time of the last keyframe before currentTick. They start at 0,
        // so a tick before the first keyframe interpolates from (0, 0) at time 0.
        float midX = 0;
        float midY = 0;
        long prevTime = 0;
        int len = keyframes.size();
        // With no keyframes, or a tick past every keyframe, no branch returns and the pivot stays
        // where it was.
        for (int i = 0; i < len; i++) {
            Keyframe currentKeyFrame = keyframes.get(i);
            if (currentTick > currentKeyFrame.time) {
                midX = currentKeyFrame.xPosition.value;
                midY = currentKeyFrame.yPosition.value;
                prevTime = currentKeyFrame.time;
            }
            else if (currentTick == currentKeyFrame.time) {
                // Comparing as Float objects means NaN matches a stored NaN, and 0.0 and -0.0
                // count as different.
                if (!Float.valueOf(currentKeyFrame.xPosition.value).equals(lastX)
                        || !Float.valueOf(currentKeyFrame.yPosition.value).equals(lastY)) {
                    engine.setPivot(currentKeyFrame.xPosition.value, currentKeyFrame.yPosition.value);
                    lastX = currentKeyFrame.xPosition.value;
                    lastY = currentKeyFrame.yPosition.value;
                }
                return;
            }
            else {
                // Keyframe times 100 and 200 with a tick of 150 give progress (150-100)/(200-100)
                // = 0.5. The cast to float happens before the division, so this is never integer
                // division.
                float progress = (float) (currentTick - prevTime) / (currentKeyFrame.time - prevTime); // linear interpolation
                float x = (float)TextBuilders.affineFloat(currentKeyFrame.xPosition.value,  midX, progress, midX);
                float y = (float)TextBuilders.affineFloat(currentKeyFrame.yPosition.value,  midY, progress, midY);
                if (!Float.valueOf(x).equals(lastX)
                        || !Float.valueOf(y).equals(lastY)) {
                    engine.setPivot(x, y);
                    lastX = x;
                    lastY = y;
                }
                return;
            }
        }
    }

    @Override
    public long getDuration() {
        // Returns 0 when no keyframe was parsed.
        return totalDuration;
    }
}
