/*
 * Abstract base for tagged tasks that carry a timeout. Subclasses implement run, which returns a
 * Result2, and handle, which takes a Marker2. A Result2 holds a code (0 from success, -1 from
 * failure) and an optional response body. Nested types hold the execution environment (an SDK
 * object and the app context), per-request settings and run options. Tasks can be ordered with the
 * shared COMPARATOR.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.util.Comparator;

public abstract class BaseTask2 {

    public Environment2 environment;
    public final String tag;
    public com.baidu.b.e.a.o00Ooo0O remoteConfig;
    /**
     * Set in the constructor but not final, so it can be reassigned after construction.
     */
    public long timeoutMs;

    /**
     * 执行
     */
    public abstract Result2 run(String highestStampSign, Options options);

    public abstract void handle(Marker2 ticket);

    /**
     * 排序
     */
    public static Comparator<BaseTask2> COMPARATOR = new TaskComparator();

    public BaseTask2(String tag, long timeoutMs) {
        this.tag = tag;
        this.timeoutMs = timeoutMs;
    }

    public static class Environment2 {

        public com.baidu.b.e.a sdk;

        /**
         * app context
         */
        public Context appContext;

    }

    public static abstract class Request2 {

        public boolean enabled = true;

        public com.baidu.b.e.a.o00Ooo0O config;

        public String pkgTag;

        public Request2(com.baidu.b.e.a.o00Ooo0O config, String pkgTag) {
            this.config = config;
            // Stored as "target-pkg-" plus the Base64 of the name's default-charset bytes with
            // flags 3 (NO_PADDING and NO_WRAP), so "ab" becomes "target-pkg-YWI". A null pkgTag
            // throws NullPointerException here.
            this.pkgTag = TextBuilders.newBuilderWith("target-pkg-").append(Base64.encodeToString(pkgTag.getBytes(), 3)).toString();
        }

    }

    /**
     * 任务的执行结果,告诉外部本次任务是否成功
     */
    public static class Result2 {

        public int code;

        public ResponseData2.ResponseBody2 data;


        /**
         * Only the code and data are kept; the exception argument is not stored.
         */
        public Result2(int code, ResponseData2.ResponseBody2 data, Exception e) {
            this.code = code;
            this.data = data;
        }

        public static Result2 success(ResponseData2.ResponseBody2 data) {
            return new Result2(0, data, null);
        }

        public static Result2 failure() {
            return new Result2(-1, null, null);
        }

    }

    public static class Options {

        public boolean allowed;

    }

    public static class Marker2 {

    }

}
