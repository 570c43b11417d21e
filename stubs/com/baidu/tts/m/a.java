// Stand-in for the Baidu TTS SDK's common parameters (obfuscated com.baidu.tts.m.a); a() are the player's.
package com.baidu.tts.m;

public class a {
    private final com.baidu.tts.b.b.b.b.a player = new com.baidu.tts.b.b.b.b.a();

    public com.baidu.tts.b.b.b.b.a a() {
        return player;
    }
}
