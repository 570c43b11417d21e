// Stand-in for the Baidu device-id SDK's checksum value (obfuscated com.baidu.b.a.b): the words it holds.
package com.baidu.b.a;

public class b {
    public final long[] words;

    private b(long[] words) {
        this.words = words;
    }

    public static b a(long[] words) {
        return new b(words.clone());
    }
}
