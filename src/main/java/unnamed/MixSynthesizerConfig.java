/*
 * Holds the parameter objects for a combined synthesizer. setParams takes the shared parameters,
 * sets b(3) and c(500) on the config from params.a() and passes it to synthesizerParams, and
 * stores the config from params.b() on engineParams. getCallback asks engineParams for a result.
 * It maps any non-null result to the mix offline-init failure message and returns null otherwise.
 */
package unnamed;

import java.util.Objects;

/**
 * @description 包含混合合成相关类
 */
public class MixSynthesizerConfig extends BaseEventHandler {
    public com.baidu.tts.m.b params = null;

    public com.baidu.tts.b.a.b.f synthesizerParams = new com.baidu.tts.b.a.b.f();
    public com.baidu.tts.b.a.b.e engineParams = new com.baidu.tts.b.a.b.e();
    public SynthesizerListener listener = new SynthesizerListener();

    public TtsErrorInfo engine = null;

    public MixSynthesizerConfig() {
    }

    /**
     * @return 如果返回null， 则初始化成功， 如果不为null， 则初始化失败
     */
    @Override
    public TtsErrorInfo getCallback() {
        Objects.requireNonNull(synthesizerParams);
        Objects.requireNonNull(engineParams);
        Objects.requireNonNull(synthesizerParams);

        engine = engineParams.o00Ooo0O();
        // The raw result stays in engine, but callers only ever see the fixed failure message.
        if (engine != null) {
            return TtsMessageFactory.getInstance().newMessage(com.baidu.tts.f.n.MIX_ENGINE_OFFLINE_INIT_FAILURE);
        }

        return null;
    }

    @Override
    public <AllSynthesizerParams> void setParams(AllSynthesizerParams baseParams) {
        // The type parameter is unchecked, so a value of any other class fails here with
        // ClassCastException.
        this.params = (com.baidu.tts.m.b) baseParams;

        com.baidu.tts.b.a.b.f.b synthesizerConfig = params.a();
        synthesizerConfig.b(3);
        synthesizerConfig.c(500);
        Objects.requireNonNull(synthesizerParams);
        synthesizerParams.setParams(synthesizerConfig);
        com.baidu.tts.b.a.b.e.a engineConfig = params.b();
        Objects.requireNonNull(engineParams);
        engineParams.o00Ooo0O = engineConfig;

        Objects.requireNonNull(listener);
    }

}
