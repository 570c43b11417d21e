// Stand-in for the Baidu TTS SDK's synthesis mode (obfuscated com.baidu.tts.f.m): online, offline or mixed.
package com.baidu.tts.f;

public enum m {
    ONLINE, OFFLINE, MIX
}
