// Stand-in for the Baidu TTS SDK's synthesis response (obfuscated com.baidu.tts.m.h): the request it answers
// and the error it carries.
package com.baidu.tts.m;

import unnamed.TtsErrorInfo;

public class h {
    public i request;
    public TtsErrorInfo error;

    public static h b(i request) {
        h response = new h();
        response.request = request;
        return response;
    }

    public static h b(TtsErrorInfo error) {
        h response = new h();
        response.error = error;
        return response;
    }

    public void a(TtsErrorInfo error) {
        this.error = error;
    }
}
