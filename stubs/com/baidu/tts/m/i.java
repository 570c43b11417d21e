// Stand-in for the Baidu TTS SDK's synthesis request (obfuscated com.baidu.tts.m.i); c() is the text to speak.
package com.baidu.tts.m;

public class i {
    private final String text;

    public i(String text) {
        this.text = text;
    }

    public String c() {
        return text;
    }
}
