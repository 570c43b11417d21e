// Stand-in for the Baidu TTS SDK's audio player (obfuscated com.baidu.tts.b.b.b.b) and its parameters (a).
// The speech engine isn't here: the player plays nothing.
package com.baidu.tts.b.b.b;

public class b {
    public a o0OoooO0;

    public static class a {
    }
}
