// Stand-in for the Baidu TTS SDK's parameter keys (obfuscated com.baidu.tts.f.g); a() is the key's name.
package com.baidu.tts.f;

public enum g {
    CTP("ctp"), VERSION("version");

    private final String key;

    g(String key) {
        this.key = key;
    }

    public String a() {
        return key;
    }
}
