// Stand-in for the Baidu TTS SDK's error kinds (obfuscated com.baidu.tts.f.n); c() is the error's description.
package com.baidu.tts.f;

public enum n {
    TEXT_IS_EMPTY("the text is empty"),
    TEXT_IS_TOO_LONG("the text is longer than 1024 bytes"),
    TEXT_ENCODE_IS_WRONG("the text can't be encoded"),
    MIX_ENGINE_OFFLINE_INIT_FAILURE("the offline engine of the mixed mode failed to start"),
    TTS_UNINITIAL("the speech engine is not initialised");

    private final String description;

    n(String description) {
        this.description = description;
    }

    public String c() {
        return description;
    }
}
