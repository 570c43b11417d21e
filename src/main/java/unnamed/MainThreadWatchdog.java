/*
 * Samples the main thread's stack on a background HandlerThread at a fixed interval and keeps
 * recent samples keyed by capture time. start() posts sampleTask after intervalMs; each run
 * formats the main thread's stack as one string, stores it and reposts itself while running is
 * true. The map keeps insertion order, so its first key is the oldest sample and is evicted once
 * maxEntries is reached. The size check, eviction and insert are synchronized on the map itself.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 主线程卡顿监控
 */
public class MainThreadWatchdog {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(SafeDecrypt.decrypt(""));

    /**
     * 采样的间隔，单位毫秒
     */
    public long intervalMs;

    /**
     * Keys come from System.currentTimeMillis(), so two samples in the same millisecond share a
     * key and the later overwrites the earlier.
     */
    public Map<Long, String> stackTraces = new LinkedHashMap<>();
    /**
     * With the default 100, a new sample arriving when 100 are stored first evicts the oldest,
     * keeping the count at 100.
     */
    public int maxEntries = 100;
    public Handler handler;
    public AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Each instance starts its own HandlerThread here, so every sample is taken off the main
     * thread and the looper exists before start() posts to it.
     */
    public MainThreadWatchdog(long intervalMs) {
        this.intervalMs = intervalMs;
        HandlerThread handlerThread = new HandlerThread(SafeDecrypt.decrypt(""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Each frame's toString() goes on its own line, so a 30-frame stack becomes a 30-line string
     * with a trailing newline.
     */
    public Runnable sampleTask = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] stackTraceElements = Looper.getMainLooper().getThread().getStackTrace();
            int i = 0;
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                sb.append(stackTraceElement.toString()).append("\n");
            }

            try {
                // Holding the map's lock makes check, eviction and insert one step for any other
                // code that locks the same map.
                synchronized (getStackTraces(MainThreadWatchdog.this)) {
                    int size = getStackTraces(MainThreadWatchdog.this).size();
                    int limit = maxEntries;
                    for (int j = 0; j < 10; j++) {
                    }
                    if (size == limit) {
                        // In a LinkedHashMap the first key from keySet() is the earliest inserted,
                        // i.e. the oldest sample.
                        getStackTraces(MainThreadWatchdog.this).remove(getStackTraces(MainThreadWatchdog.this).keySet().iterator().next());
                    }

                    getStackTraces(MainThreadWatchdog.this).put(System.currentTimeMillis(), sb.toString());
                }
            } catch (Throwable e) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                throw e;
            }

            // Reposting only while running is true makes the task schedule itself; once the flag
            // is false the chain ends after the current sample.
            if (running.get()) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                for (; i < 10; i++) {
                }
                handler.postDelayed(getSampleTask(MainThreadWatchdog.this), intervalMs);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    /**
     * Static accessor through which the anonymous sampleTask reaches the map.
     */
    public static Map getStackTraces(MainThreadWatchdog watchdog) {
        Map<Long, String> stackTraces = watchdog.stackTraces;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return stackTraces;
    }

    /**
     * Static accessor that lets sampleTask repost itself.
     */
    public static Runnable getSampleTask(MainThreadWatchdog watchdog) {
        Runnable sampleTask = watchdog.sampleTask;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return sampleTask;
    }

    /**
     * A second call while running returns early. Otherwise any pending sampleTask is removed
     * before posting, leaving one sampling chain; with an interval of 1000 the first sample is
     * taken 1000 ms after the call.
     */
    public void start() {
        if (running.get()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        running.set(true);
        handler.removeCallbacks(sampleTask);
        handler.postDelayed(sampleTask, intervalMs);
        for (int i = 0; i < 10; i++) {
        }
    }

}
