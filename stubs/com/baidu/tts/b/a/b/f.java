// Stand-in for the Baidu TTS SDK's online synthesizer (obfuscated com.baidu.tts.b.a.b.f) and its parameters (b).
// The synthesis server can't be had: starting it reports that the engine is not initialised.
package com.baidu.tts.b.a.b;

import unnamed.BaseEventHandler;
import unnamed.TtsErrorInfo;
import unnamed.TtsMessageFactory;

public class f extends BaseEventHandler {
    public Object params;

    @Override
    public <T> void setParams(T params) {
        this.params = params;
    }

    @Override
    public TtsErrorInfo getCallback() {
        return TtsMessageFactory.getInstance().buildResult(com.baidu.tts.f.n.TTS_UNINITIAL, -1,
                "no online speech engine on this machine");
    }

    public static class b {
        public int retries;
        public int timeoutMs;

        public void b(int retries) {
            this.retries = retries;
        }

        public void c(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }
}
