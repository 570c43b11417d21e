/*
 * A trigger read from the ad engine's XML. parse fills its commands and registers it and its
 * commands in the BinderRegistry. fire then runs every command, either at once or after delay
 * milliseconds on the main looper. cancel drops pending delayed runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * A trigger of the ad engine: on its action (click, down, up...) it runs its commands, after its
 * delay; a pending run can be cancelled.
 */
public class ItemEntry implements Runnable {
    public final BinderRegistry registry;
    public final ArrayList<BaseTagParser> commands = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String action;
    public String name;
    public long delay;

    public ItemEntry(BinderRegistry registry) {
        this.registry = registry;
    }

    /**
     * Returns true only when the closing endTag is reached. A delay that is not a number, or
     * reaching the end of the document, returns false, and any commands already added stay in
     * registry.actions.
     */
    public boolean parse(XmlPullParser parser, String endTag) {
        try {
            action = parser.getAttributeValue(null, "action");
            name = parser.getAttributeValue(null, "name");
            String delayText = parser.getAttributeValue(null, "delay");
            if (delayText != null) {
                delay = Long.parseLong(delayText);
            }
            int type = parser.next();
            while (type != XmlPullParser.END_DOCUMENT) {
                // Only SoundCommand elements become commands. Other start tags are skipped, but
                // the loop still visits their children.
                if (type == XmlPullParser.START_TAG && parser.getName().equals("SoundCommand")) {
                    SoundElementHandler command = new SoundElementHandler(registry);
                    if (command.parse(parser, "SoundCommand")) {
                        commands.add(command);
                        registry.actions.add(command);
                    }
                } else if (type == XmlPullParser.END_TAG && parser.getName().equals(endTag)) {
                    // The entry registers as a trigger only after all its commands are parsed, so
                    // a failed parse never appears in registry.triggers.
                    registry.triggers.add(this);
                    return true;
                }
                type = parser.next();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    public void fire() {
        // A delay of 0, for example when the attribute is missing, runs the commands synchronously
        // on the caller's thread. Each positive-delay fire queues one more run, and cancel's
        // removeCallbacks removes all queued runs at once.
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            run();
        }
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        for (BaseTagParser command : commands) {
            command.apply();
        }
    }
}
