/*
 * Abstract timed task whose subclasses supply a duration, react to elapsed time in onTick and
 * parse their own tag from an XML pull parser.
 */
package unnamed;

import android.os.SystemClock;

import org.xmlpull.v1.XmlPullParser;

public abstract class XmlTimedTask {
    public long elapsed;
    public long startTime;
    public boolean finished;
    public boolean running;
    public boolean pending;

    public void start() {
        // Calls made while already running do nothing. A fresh start records the uptime clock and
        // ticks once with 0 elapsed.
        if (!running) {
            running = true;
            // A pending start only clears the flag instead of ticking
            if (pending) {
                pending = false;
            } else {
                startTime = SystemClock.uptimeMillis();
                onTick(0);
            }
        }
    }

    public abstract long getDuration();

    public abstract void onTick(long elapsedMillis);

    public abstract boolean parseTag(XmlPullParser parser);
}
