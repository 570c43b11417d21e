/*
 * Lazily created, process-wide factory that builds a new TtsErrorInfo on each call. Each result
 * gets a com.baidu.tts.h.a.b object built from the given key and cached in messageCache, so equal
 * keys share one such object. buildResult fills code and message, while buildError fills only the
 * cause.
 */
package unnamed;

import java.util.Hashtable;

public class TtsMessageFactory {
    public Hashtable<com.baidu.tts.f.n, com.baidu.tts.h.a.b> messageCache = new Hashtable<>();
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile TtsMessageFactory instance = null;

    public static TtsMessageFactory getInstance() {
        if (instance == null) {
            synchronized (TtsMessageFactory.class) {
                if (instance == null) {
                    instance = new TtsMessageFactory();
                }
            }
        }
        return instance;
    }

    public TtsErrorInfo buildResult(com.baidu.tts.f.n nVar, int i, String str) {
        TtsErrorInfo newMessage = newMessage(nVar);
        newMessage.code = i;
        newMessage.message = str;
        newMessage.cause = null;
        return newMessage;
    }

    public TtsErrorInfo buildError(com.baidu.tts.f.n nVar, Throwable th) {
        TtsErrorInfo newMessage = newMessage(nVar);
        // Code and message are left as they are in the fresh TtsErrorInfo from newMessage.
        newMessage.cause = th;
        return newMessage;
    }

    public TtsErrorInfo newMessage(com.baidu.tts.f.n nVar) {
        com.baidu.tts.h.a.b bVar = this.messageCache.get(nVar);
        if (bVar == null) {
            bVar = new com.baidu.tts.h.a.b(nVar);
            this.messageCache.put(nVar, bVar);
        }
        TtsErrorInfo ttsErrorInfo = new TtsErrorInfo();
        ttsErrorInfo.detail = bVar;
        return ttsErrorInfo;
    }
}
