// Stand-in for the Baidu TTS SDK's engine type (obfuscated com.baidu.tts.f.f): the kind of synthesizer to build.
package com.baidu.tts.f;

public enum f {
    ONLINE, OFFLINE, MIX
}
