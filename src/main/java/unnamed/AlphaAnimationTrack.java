/*
 * Timed alpha animation for one AnimatedView. parseTag reads Alpha key frames from the XML until
 * the closing AlphaAnimation tag. Each frame has an a value and a time, and the frames are kept in
 * document order, with the largest time kept as the duration. onTick then finds the key frames
 * around the given time and derives a value from their alphas and the elapsed fraction. It passes
 * that value to setExtraAlpha only when it differs from the last value sent.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AlphaAnimationTrack extends XmlTimedTask {
    public AnimatedView target;
    public ArrayList<AlphaKeyFrame> keyFrames;
    /**
     * Last value sent to setExtraAlpha. It starts at -1 as a not-yet-sent marker, so a first
     * computed value other than -1 is always pushed.
     */
    public float lastAlpha;
    /**
     * Largest key frame time parsed. It stays 0 when no frames were read or when every time is
     * zero or negative.
     */
    public long totalDuration;

    public static class AlphaKeyFrame {

        public AlphaTransform alpha;
        public long time;

        public AlphaKeyFrame(AlphaTransform alpha, long time) {//构造函数
            this.alpha = alpha;
            this.time = time;
        }
    }

    public AlphaAnimationTrack(AnimatedView target) {
        this.target = target;
        keyFrames = new ArrayList<AlphaAnimationTrack.AlphaKeyFrame>();
        lastAlpha = -1;
    }

    @Override
    public boolean parseTag(XmlPullParser parser) {
        boolean ok = false;
        try {
            // Advancing before the loop skips the event the parser is on when called, so the
            // opening tag itself is never examined.
            int eventType = parser.next();
            while ((eventType != XmlPullParser.END_DOCUMENT) && !ok) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals("Alpha")) {
                            AlphaTransform animationFrame = new AlphaTransform(target.getEngineUtil(), null, parser.getAttributeValue(null, "a"), 0, null, false);
                            // The time attribute must hold a decimal long. Anything else throws
                            // NumberFormatException, which neither catch below handles.
                            long time = Long.parseLong(parser.getAttributeValue(null, "time"));
                            if (time > totalDuration) {
                                totalDuration = time;
                            }
                            AlphaKeyFrame frame = new AlphaKeyFrame(animationFrame, time);
                            keyFrames.add(frame);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals("AlphaAnimation")) {
                            ok = true;
                        }
                        break;
                }
                // Advancing stops once the closing tag is seen, which leaves the parser positioned
                // on that tag for the caller.
                if (!ok) {
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returns false when the document ends or a parse error occurs before the closing tag.
        // Frames already read stay in keyFrames.
        return ok;
    }

    @Override
    public long getDuration() {
        return totalDuration;
    }

    @Override
    public void onTick(long timeIndex) {
        float alpha = 0;
        long lastFrameTime = 0;
        // Frames must be in ascending time order. The scan keeps the latest frame earlier than
        // timeIndex and stops at the first frame at or after it. Past the last frame, nothing is
        // sent.
        for (Iterator<AlphaKeyFrame> iterator = keyFrames.iterator(); iterator.hasNext(); ) {
            AlphaKeyFrame frame = iterator.next();
            if (timeIndex > frame.time) {
                alpha = frame.alpha.value;
                lastFrameTime = frame.time;
            } else {
                if (timeIndex == frame.time) {
                    // Float.equals compares bit patterns, so 0.0 and -0.0 count as different and
                    // NaN matches NaN.
                    if (!Float.valueOf(frame.alpha.value).equals(lastAlpha)) {
                        target.setExtraAlpha(frame.alpha.value);
                        lastAlpha = frame.alpha.value;
                    }

                    break;
                }

                // Fraction of the gap between frames that has been covered. For example, a
                // previous frame at 100, the next at 300 and timeIndex 200 give 0.5. Before the
                // first frame, the previous time and alpha are both 0. The denominator is positive
                // because lastFrameTime is below timeIndex, which is below frame.time.
                float rate = (float) (timeIndex - lastFrameTime) / (float) (frame.time - lastFrameTime);
                float a = TextBuilders.affineFloat(frame.alpha.value, alpha, rate, alpha);

                if (!Float.valueOf(a).equals(lastAlpha)) {
                    target.setExtraAlpha(a);
                    lastAlpha = a;
                }

                break;
            }
        }
    }
}
