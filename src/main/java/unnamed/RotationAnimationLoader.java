/*
 * Loads rotation keyframes from XML and applies them to an AnimatedView as time advances. parseTag
 * builds one keyframe per start tag from its angle and time attributes and raises duration to the
 * latest time, stopping at the closing RotationAnimation tag. onTick finds the keyframes on either
 * side of the given time and sets the extra rotation on the axis picked by the tag name. It skips
 * the setter when the value equals the last one applied. Keyframes are used in parse order, so
 * they must appear in ascending time.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RotationAnimationLoader extends XmlTimedTask {
  public AnimatedView target;
  public ArrayList<Keyframe> keyframes;
  public long duration;
  /**
   * 0 for Rotation, 1 for RotationX, 2 for RotationY. One field holds it, so the last such tag
   * read sets the axis for all keyframes.
   */
  public int rotationAxis;
  /**
   * Last value sent to the target, compared via Float.equals to avoid repeat setter calls; it
   * starts at 0, so a computed 0 before any other value is not sent.
   */
  public float lastValue;

  @Override
  public long getDuration() {
    return this.duration;
  }


  public RotationAnimationLoader(AnimatedView animatedView) {
    this.target = animatedView;
    this.keyframes = new ArrayList<>();
    this.lastValue = 0.0f;
  }

  public static class Keyframe {
    public AlphaTransform rotation;
    public long time;

    public Keyframe(AlphaTransform alphaTransform, long time) {
      rotation = alphaTransform;
      this.time = time;
    }
  }

  @Override
  public boolean parseTag(XmlPullParser xpp) {
    try {
      while (true) {
        int eventType = xpp.next();

        switch (eventType) {
          case XmlPullParser.START_TAG:
            // Every start tag creates a keyframe, not only these three names; other tags leave
            // rotationAxis as it was.
            if (xpp.getName().equals("Rotation")) {
              rotationAxis = 0;
            } else if (xpp.getName().equals("RotationX")) {
              rotationAxis = 1;
            } else if (xpp.getName().equals("RotationY")) {
              rotationAxis = 2;
            }
            AlphaTransform trans = new AlphaTransform(target.getEngineUtil(), null,
                xpp.getAttributeValue(null, "angle"), 0.0f, null, false);
            // A missing time attribute makes Long.parseLong throw NumberFormatException, which
            // neither catch below handles.
            long time = Long.parseLong(xpp.getAttributeValue(null, "time"));
            if (time > this.duration) {
              this.duration = time;
            }
            Keyframe frame = new RotationAnimationLoader.Keyframe(trans, time);
            keyframes.add(frame);
            break;
          // Only the RotationAnimation end tag ends parsing with true; reaching the document end
          // first returns false.
          case XmlPullParser.END_TAG:
            if (xpp.getName().equals("RotationAnimation")) {
              return true;
            }
            break;
          case XmlPullParser.END_DOCUMENT:
            return false;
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
  public void onTick(long itime) {
    float value = 0.0f;
    // value and lastTime track the latest keyframe already passed; before the first keyframe both
    // stay 0, so the ramp starts from angle 0 at time 0.
    long lastTime = 0;
    // The loop returns at the first keyframe at or after itime; when itime is past every keyframe
    // it ends without touching the target.
    for (int i = 0, size = keyframes.size(); i < size; i++) {
      Keyframe frame = keyframes.get(i);
      if (itime > frame.time) {
        lastTime = frame.time;
        value = frame.rotation.value;
        continue;
      }
      // An exact time match applies that keyframe's value directly, with no interpolation.
      if (itime == frame.time) {
        if (!Float.valueOf(frame.rotation.value).equals(lastValue)) {
          if (rotationAxis == 0) {
            target.setExtraRotation(frame.rotation.value);
          } else if (rotationAxis == 1) {
            target.setExtraRotationX(frame.rotation.value);
          } else if (rotationAxis == 2) {
            target.setExtraRotationY(frame.rotation.value);
          }
          lastValue = frame.rotation.value;
        }
        return;
      }
      // Example: previous keyframe at 100 ms and next at 300 ms with itime 200 give percent
      // (200-100)/(300-100) = 0.5. That fraction goes with both angles into
      // TextBuilders.affineFloat.
      float percent = (float) (itime - lastTime) / (float) (frame.time - lastTime);
      float val = TextBuilders
          .affineFloat(frame.rotation.value, value, percent, value);
      if (!Float.valueOf(val).equals(lastValue)) {
        if (rotationAxis == 0) {
          target.setExtraRotation(val);
        } else if (rotationAxis == 1) {
          target.setExtraRotationX(val);
        } else if (rotationAxis == 2) {
          target.setExtraRotationY(val);
        }
        lastValue = val;
      }
      return;
    }
  }

}
