// Stand-in for the Baidu TTS SDK's settings (obfuscated com.baidu.tts.m.j): a(key, value) keeps a parameter
// (0 when kept), and the parameters of each mode and of the player.
package com.baidu.tts.m;

import com.baidu.tts.f.g;

import java.util.EnumMap;
import java.util.Map;

public class j {
    public final Map<g, String> values = new EnumMap<>(g.class);
    private final b mixed = new b();
    private final com.baidu.tts.n.a online = new com.baidu.tts.n.a();
    private final com.baidu.tts.n.a offline = new com.baidu.tts.n.a();
    private final a common = new a();

    public int a(g key, String value) {
        if (key == null) {
            return -1;
        }
        values.put(key, value);
        return 0;
    }

    public com.baidu.tts.n.a a() {
        return mixed;
    }

    public a b() {
        return common;
    }

    public com.baidu.tts.n.a c() {
        return online;
    }

    public com.baidu.tts.n.a d() {
        return offline;
    }
}
