// Stand-in for the Baidu TTS SDK's offline engine (obfuscated com.baidu.tts.b.a.b.e) and its parameters (a).
// The engine's native library and voice data can't be had: starting it reports that it is not initialised.
package com.baidu.tts.b.a.b;

import unnamed.BaseEventHandler;
import unnamed.TtsErrorInfo;
import unnamed.TtsMessageFactory;

public class e extends BaseEventHandler {
    public a o00Ooo0O;

    @Override
    public <T> void setParams(T params) {
        if (params instanceof a) {
            o00Ooo0O = (a) params;
        }
    }

    @Override
    public TtsErrorInfo getCallback() {
        return o00Ooo0O();
    }

    public TtsErrorInfo o00Ooo0O() {
        return TtsMessageFactory.getInstance().buildResult(com.baidu.tts.f.n.TTS_UNINITIAL, -1,
                "no offline speech engine on this machine");
    }

    public static class a {
    }
}
