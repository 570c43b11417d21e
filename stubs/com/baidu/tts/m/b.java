// Stand-in for the Baidu TTS SDK's mixed-mode parameters (obfuscated com.baidu.tts.m.b): the online
// synthesizer's (a()) and the offline engine's (b()).
package com.baidu.tts.m;

public class b extends com.baidu.tts.n.a {
    private final com.baidu.tts.b.a.b.f.b online = new com.baidu.tts.b.a.b.f.b();
    private final com.baidu.tts.b.a.b.e.a offline = new com.baidu.tts.b.a.b.e.a();

    public com.baidu.tts.b.a.b.f.b a() {
        return online;
    }

    public com.baidu.tts.b.a.b.e.a b() {
        return offline;
    }
}
