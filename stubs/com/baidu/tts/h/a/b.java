// Stand-in for the Baidu TTS SDK's error detail (obfuscated com.baidu.tts.h.a.b): the error kind it reports.
package com.baidu.tts.h.a;

import com.baidu.tts.f.n;

public class b {
    public final n kind;

    public b(n kind) {
        this.kind = kind;
    }
}
