// Stand-in for the Baidu TTS SDK's configuration holder (obfuscated com.baidu.tts.l.a): the context it runs in.
package com.baidu.tts.l;

import android.content.Context;

public class a {
    public Context o00Ooo0O;
}
