// Stand-in for the Baidu TTS SDK's statistics database (obfuscated com.baidu.tts.database.b). The SDK's
// statistics are never sent anywhere here, so it keeps only the context it was opened with.
package com.baidu.tts.database;

import android.content.Context;

public class b {
    public final Context context;

    public b(Context context) {
        this.context = context;
    }
}
