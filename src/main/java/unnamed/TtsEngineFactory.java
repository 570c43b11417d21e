/*
 * Process-wide factory for engine objects. createEngine picks a listener by synthesis mode, and
 * createEngineWithListener stores it in a new StepContext, which it returns as a
 * RequestHandlerRegistry.
 */
package unnamed;

public class TtsEngineFactory {
    // Static singleton
    public static volatile TtsEngineFactory instance = null;

    public static TtsEngineFactory getInstance() {
        // Double-checked locking for singleton
        if (instance == null) {
            // The volatile field lets the unlocked first check see only a fully built instance.
            // The second check, made under the lock, stops two threads from both creating one.
            synchronized (TtsEngineFactory.class) {
                if (instance == null) {
                    instance = new TtsEngineFactory();
                }
            }
        }
        return instance;
    }

    public final RequestHandlerRegistry createEngineWithListener(
            BaseEventHandler listener) {
        StepContext baseTts;
        baseTts = new StepContext();
        baseTts.factory = listener;
        return baseTts;
    }


    public RequestHandlerRegistry createEngine(com.baidu.tts.f.f type) {

        RequestHandlerRegistry engine = null;
        switch (type) {
            case ONLINE:
                engine = createEngineWithListener(new com.baidu.tts.b.a.b.f());
                break;
            case OFFLINE:
                engine = createEngineWithListener(new com.baidu.tts.b.a.b.e());
                break;
            case MIX:
                engine = createEngineWithListener(new MixSynthesizerConfig());
                break;
            // A mode other than ONLINE, OFFLINE or MIX returns null, and a null type throws
            // NullPointerException at the switch.
            default:
                break;
        }

        return engine;
    }
}
