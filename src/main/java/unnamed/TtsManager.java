/*
 * Lazily created singleton that keeps one TtsDeviceInfo per context reference and exposes its
 * cuid. Once the context field is set, getEngine builds or reuses the entry in engines stored
 * under that reference. getCachedValue then reads the cuid from that entry.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

public class TtsManager implements SpeechBase {

    public WeakReference<Context> context;
    public Hashtable<WeakReference<Context>, TtsDeviceInfo> engines;
    public Hashtable<String, Object> params;

    public TtsManager() {
        engines = new Hashtable<>();
        params = new Hashtable<>();
        params.put(com.baidu.tts.f.g.CTP.a(), "10");
        params.put(com.baidu.tts.f.g.VERSION.a(), "2.6.1.109");
    }

    /**
     * Double-checked locking: the volatile instance field makes the constructed object visible to
     * threads that skip the synchronized block.
     */
    public static TtsManager getInstance() {
        if (instance == null) {
            synchronized (TtsManager.class) {
                if (instance == null) {
                    instance = new TtsManager();
                }
            }
        }
        return instance;
    }

    public static volatile TtsManager instance;

    public TtsDeviceInfo getEngine() {
        if (this.context == null) {
            return null;
        }
        // WeakReference does not override equals, so engines is keyed by the reference object
        // itself, and a new reference to the same Context creates a new TtsDeviceInfo.
        TtsDeviceInfo ttsDeviceInfo = engines.get(this.context);
        if (ttsDeviceInfo == null) {
            ttsDeviceInfo = new TtsDeviceInfo(context);
            engines.put(context, ttsDeviceInfo);
        }
        return ttsDeviceInfo;
    }


    public Context getContext() {
        return context.get();
    }

    @Override
    public TtsErrorInfo getResponse() {

        return null;
    }


    /**
     * Returns null when no context is set, when no engine is found, or when reading the cuid
     * throws.
     */
    public String getCachedValue() {
        String cuid = null;

        try {
            TtsDeviceInfo ttsDeviceInfo = this.getEngine();
            if (ttsDeviceInfo != null) {
                cuid = ttsDeviceInfo.getCuid();
            }
        } catch (Exception e) {
            // failures leave the value as null
        }

        return cuid;
    }
}
