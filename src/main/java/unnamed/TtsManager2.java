/*
 * Sets up a TTS manager that shares one lazily created TtsInstanceHolder as its config and gets
 * its own RequestState; the constructor does not set executor or synthesizer.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class TtsManager2 implements SpeechBase {
    public volatile static TtsManager2 instance = null; // 单例
    public ExecutorService executor;//线程池
    public com.baidu.tts.l.a synthesizer;
    public TtsInstanceHolder config;//单例维护的配置项
    public RequestState requestQueue;

    public TtsManager2() {
        // The second check under the class lock stops two threads that both saw null from each
        // creating a holder.
        if (TtsInstanceHolder.instance == null) {
            synchronized (TtsInstanceHolder.class) {
                if (TtsInstanceHolder.instance == null) {
                    TtsInstanceHolder.instance = new TtsInstanceHolder();
                }
            }
        }
        config = TtsInstanceHolder.instance;
        requestQueue = new RequestState();
    }

}
