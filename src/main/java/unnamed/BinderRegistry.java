package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.zk.adengine.lk_view.ComponentElement;
import com.zk.adengine.lk_view.LkRootView;
import com.zk.adengine.lk_view.LkVideoView;
import com.zk.adengine.lk_view.TextView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class BinderRegistry {
    public final Map<String, String> records = new HashMap<>();

    public void record(String key, String value) {
        records.put(key, value);
    }

    // The ad engine's state: its variables, the elements it parsed, its animations and resources.
    public Context context;
    public SoundManager soundSensorView;
    public final Variables variables = new Variables();
    public final HashMap<String, HashSet<String>> dependencies = new HashMap<>();
    public float scaleFactor = 1.0f;
    public long tickIntervalMs = 33L;
    public boolean stopped;
    public boolean destroyed;
    public boolean bound;
    public boolean pending;
    public Handler callback;
    public AnimationTicker animationTicker;
    public MediaPlayback mediaPlayback;
    public BroadcastReceiver receiver;
    public boolean viewCreated;
    public boolean cacheStarted;
    public TrackingListener trackingListener;
    public LkRootView rootView;
    public String resourcePath = "";
    public ParseContext elementGroup;
    public TouchHandler activeElement;
    public ItemRegistry itemRegistry;
    public ConfigurableBinder binder;
    public final ArrayList<Object> rules = new ArrayList<>();
    public final HashMap<String, View> views = new HashMap<>();
    public final HashMap<String, LkVideoView> videoViews = new HashMap<>();
    public final ArrayList<ComponentElement> elements = new ArrayList<>();
    public final ArrayList<ComponentElement> components = new ArrayList<>();
    public final ArrayList<ItemEntry> triggers = new ArrayList<>();
    public final ArrayList<BaseTagParser> actions = new ArrayList<>();
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public final HashMap<String, Bitmap> imageCache = new HashMap<>();
    public final ArrayList<ViewStateItem> items = new ArrayList<>();
    public final HashMap<String, ViewStateItem> byName = new HashMap<>();
    public final ArrayList<SliderConfig> sliders = new ArrayList<>();
    public final HashMap<String, SliderConfig> slidersByName = new HashMap<>();
    public final ArrayList<TextView2> textViews = new ArrayList<>();
    public final HashMap<String, TextView2> textViewMap = new HashMap<>();

    public BinderRegistry() {
    }

    public BinderRegistry(Context context, SoundManager soundManager) {
        this.context = context;
        this.soundSensorView = soundManager;
        this.animationTicker = new AnimationTicker(this);
        this.elementGroup = new ParseContext(this);
    }

    public View findView(String name) {
        return views.get(name);
    }

    public void bind() {
        stopped = false;
        callback = animationTicker.handler;
        callback.sendEmptyMessage(0);
    }

    public void unbind() {
        callback.removeMessages(0);
        callback = null;
    }

    public void stopAnimations() {
        stopped = true;
        for (XmlTimedTask task : animationTicker.animators) {
            task.running = false;
        }
    }

    /** The engine's variables by name. */
    public static class Variables {
        public final HashMap<String, ArrayVar> byName = new HashMap<>();

        public ArrayVar find(String name) {
            return byName.get(name);
        }

        public void add(ArrayVar var) {
            byName.put(var.name, var);
        }
    }
}
