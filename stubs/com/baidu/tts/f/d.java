// Stand-in for the Baidu TTS SDK's text encodings (obfuscated com.baidu.tts.f.d); a() is the charset name.
package com.baidu.tts.f;

public enum d {
    GBK("GBK");

    private final String charset;

    d(String charset) {
        this.charset = charset;
    }

    public String a() {
        return charset;
    }
}
