// Stand-in for the Baidu TTS SDK's engine parameters base (obfuscated com.baidu.tts.n.a).
package com.baidu.tts.n;

public class a {
}
