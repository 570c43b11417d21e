// Stand-in for the Baidu device-id SDK's checksum class (obfuscated com.baidu.b.a.e) and its failure (a).
package com.baidu.b.a;

public class e {
    public static class a extends RuntimeException {
        public a(String message) {
            super(message);
        }
    }
}
